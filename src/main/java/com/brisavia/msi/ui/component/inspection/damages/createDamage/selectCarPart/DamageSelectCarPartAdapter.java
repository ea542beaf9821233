/*
 * Shows a list of DamageSection car parts as rows of icon plus translated name, and reports taps
 * as list positions rather than items. The list reference is kept as given, so positions sent to
 * the PositionListener index the same list the caller handed in. DamageSelectCarPartFragment
 * relies on this by passing in the presenter's own list.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectCarPart;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.model.inspection.damages.DamageSection;
import com.brisavia.msi.ui.base.receiver.PositionListener;
import com.brisavia.msi.ui.views.CustomTextView;

import java.util.List;

public class DamageSelectCarPartAdapter extends RecyclerView.Adapter<DamageSelectCarPartAdapter.CarPartViewHolder> {

    private List<DamageSection> carParts;
    private PositionListener listener;

    public DamageSelectCarPartAdapter(List<DamageSection> carParts, PositionListener listener) {
        this.carParts = carParts;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Read on each call, so the count follows the shared list; a null list would throw here.
        return carParts.size();
    }

    @Override
    public void onBindViewHolder(CarPartViewHolder holder, int pos) {
        holder.bind(pos, listener);
    }

    @Override
    public CarPartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_select_car_part, parent, false);
        return new CarPartViewHolder(view);
    }

    class CarPartViewHolder extends RecyclerView.ViewHolder {

        LinearLayout parentView;

        ImageView ivDamageIcon;

        CustomTextView txtViewDamageName;


        CarPartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The position is captured at bind time, so a tap reports the index the row had when last
         * bound; e.g. tapping the third row sends 2.
         */
        public void bind(int position, PositionListener listener) {
            DamageSection item = carParts.get(position);

            txtViewDamageName.setTranslationKey(item.getDamageTypeTranslationKey());
            ivDamageIcon.setImageResource(item.getImageResourceID());

            parentView.setOnClickListener(v -> listener.onPositionChanged(position));
        }
    }
}
