/*
 * Butter Knife binding for LanguageActivity. The constructor looks up the coordinator layout, the
 * language list and the two buttons in the inflated view, and unbind undoes every one of those
 * steps. Both buttons send their clicks to the activity's onClick, which tells them apart by view
 * id.
 */
package com.brisavia.msi.ui.component.settings.language;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;

public class LanguageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LanguageActivity target20;
  private View cancelButton;
  private View applyButton;

  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    super(target, source);
    this.target20 = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout must contain these views.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.listLanguages = Utils.findRequiredViewAsType(source, R.id.languages, "field 'listLanguages'", RecyclerView.class);
    cancelButton = Utils.findRequiredView(source, R.id.btn_Search_Cancel, "method 'onClick'");
    // DebouncingOnClickListener drops quick repeated clicks, so a double tap on Apply runs
    // applySelection once.
    this.cancelButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    applyButton = Utils.findRequiredView(source, R.id.btn_Search_Apply, "method 'onClick'");
    this.applyButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LanguageActivity target = this.target20;
    // A second unbind throws here, because target20 is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target20 = null;
    target.coordinatorLayout = null;
    target.listLanguages = null;
    this.cancelButton.setOnClickListener(null);
    this.cancelButton = null;
    this.applyButton.setOnClickListener(null);
    this.applyButton = null;
    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
