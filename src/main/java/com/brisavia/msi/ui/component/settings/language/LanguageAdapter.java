/*
 * RecyclerView adapter that shows one row per language name, with the radio button checked only on
 * the row at selectedPosition. Tapping a row moves the selection, redraws the rows so the old one
 * unchecks, and reports the new index to the PositionListener. setSelectedPosition lets the caller
 * set the checked row without triggering that callback.
 */
package com.brisavia.msi.ui.component.settings.language;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.receiver.PositionListener;
import com.brisavia.msi.ui.views.CustomTextView;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
  /**
   * With -1 no row is checked; any index at or past the list size also checks none.
   */
  private int selectedPosition = -1;
  private List<String> languages;
  private PositionListener listener;

  public LanguageAdapter(List<String> languages, PositionListener listener) {
    this.languages = languages;
    this.listener = listener;
  }

  @Override public int getItemCount() {
    return languages.size();
  }

  public void setSelectedPosition(int position) {
    this.selectedPosition = position;
  }

  @Override public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View inflate = inflater.inflate(R.layout.list_item_language_selector, parent, false);
    return new LanguageViewHolder(inflate);
  }

  @Override public void onBindViewHolder(LanguageViewHolder holder, int position) {
    holder.bind(position, listener);
  }

  class LanguageViewHolder extends RecyclerView.ViewHolder {

    LinearLayout parentView;
    CustomTextView textViewCountry;
    RadioButton radioButton;

    LanguageViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(int position, PositionListener listener) {
      String language = languages.get(position);
      textViewCountry.setText(language);
      // The lambda captures this bind's position, and rebinding after notifyDataSetChanged
      // refreshes it. Example: with row 2 checked, tapping row 0 sets selectedPosition to 0 and
      // rebinds so only row 0 is checked, then passes 0 to the listener.
      parentView.setOnClickListener(view -> {
        selectedPosition = position;
        notifyDataSetChanged();
        listener.onPositionChanged(position);
      });
      // Set on every bind, because a recycled holder keeps the checked state of the row it showed
      // before.
      radioButton.setChecked(position == selectedPosition);
    }
  }
}
