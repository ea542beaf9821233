/*
 * Shows body types as rows, each with a label, an icon chosen from a numeric type id, and a click
 * handler. Each item is a Pair whose second value is the label and whose first value is the id as
 * a decimal string. bind parses that id and maps it to a drawable. A click reports the adapter
 * position to the PositionListener passed in, which is the fragment's itemListener when showPairs
 * builds this adapter.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.manual;

import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.receiver.PositionListener;
import com.brisavia.msi.ui.views.CustomTextView;

import translation.TranslationStore;

import java.util.List;

public class BodyTypeAdapter extends RecyclerView.Adapter<BodyTypeAdapter.BodyTypeViewHolder> {

    private List<Pair<String, String>> items;
    private PositionListener listener;

    public BodyTypeAdapter(List<Pair<String, String>> flags, PositionListener listener, TranslationStore translationStore) {
        // The caller's list is kept by reference, so later changes to it show up on the next
        // rebind.
        this.items = flags;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BodyTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_body_type, parent, false);
        return new BodyTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BodyTypeViewHolder holder, final int position) {
        holder.bind(position, listener);
    }

    class BodyTypeViewHolder extends RecyclerView.ViewHolder {

        LinearLayout parentView;

        ImageView ivBodyTypeIcon;

        CustomTextView textViewCountry;

        BodyTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position, final PositionListener listener) {
            // position indexes items directly, because this adapter has no filtering.
            Pair<String, String> currentItem = items.get(position);
            textViewCountry.setText(currentItem.second);
            parentView.setOnClickListener(view -> listener.onPositionChanged(position));

            // Integer.parseInt throws NumberFormatException when first is not a plain decimal
            // integer. For example, "1009" gives 1009 and then the cabrio icon, while "SUV" makes
            // the bind throw.
            final int carTypeId = Integer.parseInt(currentItem.first);

            final int imageRes = getBodyTypeIconRes(carTypeId);
            if (imageRes > 0) {
                ivBodyTypeIcon.setImageResource(imageRes);
            }
        }

        /**
         * 1009 and 1007 share the cabrio drawable. Any id without a case, such as 9999, falls to
         * default and gets the limousine drawable, so every parsed id yields an icon.
         */
        private int getBodyTypeIconRes(final int carTypeId) {
            switch (carTypeId) {
                // Kombi
                case 1023:
                    return R.drawable.kombi;
                // Cabrio (Convertible)
                case 1009:
                case 1007:
                    return R.drawable.cabrio;
                // Coupe
                case 1008:
                    return R.drawable.coupe;
                 // Limousine
                case 1025:
                    return R.drawable.limousine;
                // Roadster
                case 1030:
                    return R.drawable.roadster;
                // SUV Geländewagen
                case 1035:
                    return R.drawable.suv;
                 // Van
                case 1038:
                    return R.drawable.van;
                 default:
                    return R.drawable.limousine;
            }
        }
    }
}
