/*
 * Shows a list of TireSeason, RimMaterial or DamageType values in a spinner, treating the list's
 * last element as a placeholder row that shows a "please select" hint instead of a value. getView
 * and getDropDownView share getItemView and differ only in layout. getCount hides the placeholder
 * from the open dropdown, while the closed spinner can still show it as the current selection.
 */
package com.brisavia.msi.ui.component.inspection.tires;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.brisavia.msi.R;
import com.brisavia.msi.tiresbreaks.DamageType;
import com.brisavia.msi.tiresbreaks.RimMaterial;
import com.brisavia.msi.tiresbreaks.TireSeason;
import com.brisavia.msi.ui.views.CustomTextView;

import java.util.List;

  public class
  OptionSpinnerAdapter extends ArrayAdapter {

      /**
       * Same list passed to the superclass; the code expects it to end with the placeholder
       * element.
       */
      private List items;
      private Context context;
      class ViewHolder {
          CustomTextView label;
          View separator;
      }

      public OptionSpinnerAdapter(final Context context, final List objects) {
          super(context, R.layout.list_item_string, objects);
          this.items = objects;
          this.context= context;
      }

      @Override
      public int getCount() {
          // With 4 elements this returns 3, so the dropdown lists positions 0 to 2 only.
          return items.size()-1; // Block user from scrolling to the bottom "dummy" item
      }

      @Override
      public View getDropDownView(int position, View dropDownView, ViewGroup parent) {
          return getItemView(position, R.layout.list_item_bottom_sheet, dropDownView);
      }

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
          return getItemView(position, R.layout.list_item_string, convertView);
      }

      /**
       * Inflates a row on first use and stores a ViewHolder in its tag; recycled rows reuse that
       * holder and skip the findViewById lookups.
       */
      private View getItemView(int position, int itemLayout, View convertView) {
          ViewHolder viewHolder;
          if (convertView == null) {
              viewHolder = new ViewHolder();
              convertView = LayoutInflater.from(context).inflate(itemLayout, null);
              viewHolder.label = (CustomTextView) convertView.findViewById(R.id.txt_label);
              viewHolder.separator = convertView.findViewById(R.id.separator);
              convertView.setTag(viewHolder);
          } else {
              viewHolder = (ViewHolder) convertView.getTag();
          }

          // Any position at or past the last index shows the hint; with 4 elements, position 3
          // shows the hint.
          if (position >= items.size()-1) { // Use a "dummy" item as hint
              viewHolder.label.setHintKey("MSI_Global_Please_Select");
          } else {
              viewHolder.label.setTranslationKey(getTranslationKey(items.get(position)));
          }

          // Only layouts that contain a separator view are touched, and the placeholder row hides
          // it.
          if (viewHolder.separator!=null){
              viewHolder.separator.setVisibility(position<items.size()-1?View.VISIBLE:View.GONE);
          }

          return convertView;
      }

      /**
       * Items that are not a TireSeason, RimMaterial or DamageType give a null key.
       */
      private String getTranslationKey(Object item) {
          String key = null;
          if(item instanceof TireSeason) key = ((TireSeason) item).getKey();
          else if(item instanceof RimMaterial) key = ((RimMaterial) item).getKey();
          else if(item instanceof DamageType) key = ((DamageType) item).getKey();
          return key;
      }
}
