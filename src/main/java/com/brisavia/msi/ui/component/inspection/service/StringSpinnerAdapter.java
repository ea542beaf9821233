/*
 * Spinner adapter for a list of strings. It uses list_item_string for the closed spinner and
 * list_item_bottom_sheet for the dropdown rows, and both go through bindView. Recycled views keep
 * their label and separator in a ViewHolder stored as the view tag. Positions outside the list
 * show the translated hint instead of an item.
 */
package com.brisavia.msi.ui.component.inspection.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;

import java.util.List;

public class StringSpinnerAdapter extends ArrayAdapter<String> {

    private List<String> items;
    private Context context;
    private String hintKey;

    public StringSpinnerAdapter(Context context, List<String> items, String hintKey) {
        // The same list goes to ArrayAdapter and to the field, and getCount reads the field's
        // size.
        super(context, R.layout.list_item_string, items);
        this.items = items;
        this.context = context;
        this.hintKey = hintKey;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, R.layout.list_item_string, convertView);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(position, R.layout.list_item_bottom_sheet, convertView);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    private View bindView(int position, int resourceLayout, View convertView){
        ViewHolder holder;
        View view = convertView;
        if (view == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the root element's layout parameters from the XML
            // are not applied.
            view = LayoutInflater.from(context).inflate(resourceLayout, null);
            holder.label = view.findViewById(R.id.txt_label);
            holder.separator = view.findViewById(R.id.separator);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // For example, position -1, or position 3 in a three-item list, shows the hint key instead
        // of reading the list.
        if ( position >= items.size() || position < 0  ) {
            holder.label.setHintKey(hintKey);
        } else {
            holder.label.setText(items.get(position));
        }

        if (holder.separator != null) {
            // The separator is hidden on the last row and on any position past the end. With three
            // items, rows 0 and 1 show it and row 2 hides it. Layouts without a separator view
            // skip this step.
            holder.separator.setVisibility(position >= items.size() - 1 ? View.GONE : View.VISIBLE);
        }

        return view;
    }

    class ViewHolder {
        CustomTextView label;
        View separator;
    }
}
