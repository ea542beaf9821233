/*
 * Butter Knife binding that fills a LanguageViewHolder's row container, label and radio button
 * from the inflated row view, and clears them on unbind. The holder's constructor runs it through
 * ButterKnife.bind. A missing or mistyped view throws at that point, and unbinding twice throws
 * IllegalStateException.
 */
package com.brisavia.msi.ui.component.settings.language;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;

public class LanguageAdapter$LanguageViewHolder_ViewBinding implements Unbinder {
  private LanguageAdapter.LanguageViewHolder target;

  public LanguageAdapter$LanguageViewHolder_ViewBinding(LanguageAdapter.LanguageViewHolder target, View source) {
    this.target = target;

    target.parentView = Utils.findRequiredViewAsType(source, R.id.ll_item_list, "field 'parentView'", LinearLayout.class);
    target.textViewCountry = Utils.findRequiredViewAsType(source, R.id.txt_view_country, "field 'textViewCountry'", CustomTextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    LanguageAdapter.LanguageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails the check above.
    this.target = null;

    target.parentView = null;
    target.textViewCountry = null;
    target.radioButton = null;
  }
}
