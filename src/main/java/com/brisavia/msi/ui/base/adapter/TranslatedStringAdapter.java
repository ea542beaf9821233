/*
 * Adapter over translation keys that binds both collapsed and dropdown views through one bindView,
 * which differs only in layout. Each row shows its item's key, and the separator is hidden under
 * the last row. Nothing changes after construction, so rebinding the same position always gives
 * the same text.
 */
package com.brisavia.msi.ui.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;

import java.util.List;

public class TranslatedStringAdapter extends ArrayAdapter {
    private List<String> items;
    private Context context;
    private String hint;

    public TranslatedStringAdapter(Context context, List<String> items, String hint) {
        super(context, R.layout.list_item_string, items);
        this.items = items;
        this.context = context;
        this.hint = hint;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(position, R.layout.list_item_bottom_sheet, convertView);
    }

    /**
     * Recycles rows through the ViewHolder stored as the view's tag, so a recycled view must come
     * from this adapter's own inflation.
     */
    private View bindView(int position, int resId, View convertView) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(resId, null);
            holder.label = (CustomTextView) convertView.findViewById(R.id.txt_label);
            holder.separator = convertView.findViewById(R.id.separator);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The hint shows only when it is set and the position is at or past items.size(); with 3
        // items, position 3 would take the hint.
        if (hint != null && position >= items.size()) {
            holder.label.setHintKey(hint);
        } else {
            holder.label.setTranslationKey(items.get(position));
        }

        if (holder.separator != null) {
            holder.separator.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public int getCount() {
        // The count equals the item list size.
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, R.layout.list_item_string, convertView);
    }

    class ViewHolder {
        CustomTextView label;
        View separator;
    }
}
