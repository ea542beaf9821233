/*
 * Binds a list of translation keys into a spinner-style widget, with a hint and a selection
 * callback. Dropdown rows go through bindTranslated, which shows each key and hides the separator
 * under the last row. The collapsed view goes through bindWithHint: its first bind shows the hint,
 * and later binds show the stored choice one position back. Each dropdown bind arms a highlight
 * that makes the next collapsed binds report their position to the listener.
 */
package com.brisavia.msi.ui.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails.AdditionalDetailsFragment;
import com.brisavia.msi.ui.views.CustomTextView;

import java.util.List;

public class BottomSheetAdapter extends ArrayAdapter {

    /**
     * The same list is handed to ArrayAdapter, and getCount reads its size, so there is no extra
     * row for the hint.
     */
    private List<String> items;
    private Context context;
    private String hint;
    private AdditionalDetailsFragment.OnValueSelectedListener listener;
    /**
     * Armed by getDropDownView and consumed by bindWithHint, so the order of binds decides when
     * the listener fires.
     */
    private boolean highlightPending = false;
    private int highlightCount = 2;

    public BottomSheetAdapter(Context context, List<String> items, String hint, AdditionalDetailsFragment.OnValueSelectedListener listener) {
        super(context, R.layout.list_item_string, items);
        this.items = items;
        this.context = context;
        this.hint = hint;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        highlightPending = true;
        return bindTranslated(position, R.layout.list_item_bottom_sheet, convertView);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindWithHint(position, R.layout.list_item_string, convertView);
    }

    /**
     * Reuses convertView through the ViewHolder tag. For example, with 3 items position 2 gets its
     * separator GONE, while positions 0 and 1 keep it VISIBLE.
     */
    private View bindTranslated(int position, int resId, View convertView) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(resId, null);

            holder.label = ButterKnife.findById(convertView, R.id.txt_label);
            holder.separator = ButterKnife.findById(convertView, R.id.separator);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.label.setTranslationKey(items.get(position));

        // findById returns null when the inflated layout has no separator view, so either layout
        // works here.
        if (holder.separator != null) {
            holder.separator.setVisibility(position == items.size()-1 ? View.GONE : View.VISIBLE);
        }
        return convertView;
    }

    /**
     * The hint is cleared after its first bind, so it shows once per adapter. Without an armed
     * highlight, position 3 shows items.get(2), and position 0 leaves the label's text as it was.
     */
    private View bindWithHint(int position, int resId, View convertView) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(resId, null);

            holder.label = ButterKnife.findById(convertView, R.id.txt_label);
            holder.separator = ButterKnife.findById(convertView, R.id.separator);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (hint != null) {
            holder.label.setHintKey(hint);
            hint = null;
        } else {
            // While armed, each collapsed bind shows the item, refreshes the adapter and reports
            // the position. highlightCount starts from 2: the second armed bind brings it to 0,
            // disarms and resets it to 2.
            if (highlightPending) {
                holder.label.setTranslationKey(items.get(position));
                // Tells the widget the data changed, so it redraws the collapsed view while the
                // highlight is still armed.
                notifyDataSetChanged();
                listener.onValueSelected(position);
                highlightCount--;
                if (highlightCount == 0) {
                    highlightPending = false;
                    highlightCount = 2;
                }
            } else if (position-1 >= 0) {
                // A stored choice is selected one position past its index (the fragment adds one).
                holder.label.setTranslationKey(items.get(position-1));
            }
        }
        return convertView;
    }

    class ViewHolder {
        CustomTextView label;
        View separator;
    }
}
