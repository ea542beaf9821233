/*
 * Binds the three child views of a CustomSectionTitleLayout into its fields and clears them again
 * on unbind. Each lookup throws if the id is absent or the view has another type, and the quoted
 * field name appears in the message.
 */
package com.brisavia.msi.ui.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;

public class CustomSectionTitleLayout_ViewBinding implements Unbinder {
  private CustomSectionTitleLayout target;

  public CustomSectionTitleLayout_ViewBinding(CustomSectionTitleLayout target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", CustomTextView.class);
    target.txtOptional = Utils.findRequiredViewAsType(source, R.id.txt_optional, "field 'txtOptional'", CustomTextView.class);
    target.ivTooltip = Utils.findRequiredViewAsType(source, R.id.iv_section_tooltip, "field 'ivTooltip'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomSectionTitleLayout target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtOptional = null;
    target.ivTooltip = null;
  }
}
