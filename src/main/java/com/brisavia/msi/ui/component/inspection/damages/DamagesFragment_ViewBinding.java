/*
 * Binds the damages fragment's views by id and routes taps on the edit label and the add button to
 * the fragment's onClick through ButterKnife's debouncing listener. The two clickable views are
 * kept in fields so unbind can detach their listeners after clearing the fragment's fields. A
 * second unbind throws.
 */
package com.brisavia.msi.ui.component.inspection.damages;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;

public class DamagesFragment_ViewBinding implements Unbinder {
  private DamagesFragment target;

  private View viewTxtDamagesEdit;

  private View viewBtnDamagesAdd;

  public DamagesFragment_ViewBinding(final DamagesFragment target, View source) {
    this.target = target;

    View view;
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // The view is fetched untyped first, so the same reference can carry the click listener and be
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.txt_Damages_Edit, "field 'txtListEdit' and method 'onClick'");
    target.txtListEdit = Utils.castView(view, R.id.txt_Damages_Edit, "field 'txtListEdit'", CustomTextView.class);
    viewTxtDamagesEdit = view;
    // The anonymous listener holds the fragment, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Damages_Add, "field 'btnAddDamages' and method 'onClick'");
    target.btnAddDamages = Utils.castView(view, R.id.btn_Damages_Add, "field 'btnAddDamages'", CustomButton.class);
    viewBtnDamagesAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain required lookups: a missing id or a wrong type throws, naming the field.
    target.pbAddDamages = Utils.findRequiredViewAsType(source, R.id.pb_car_add_damage_submit, "field 'pbAddDamages'", ProgressBar.class);
    target.listDamages = Utils.findRequiredViewAsType(source, R.id.rv_damages, "field 'listDamages'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_damages, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DamagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.txtListEdit = null;
    target.btnAddDamages = null;
    target.pbAddDamages = null;
    target.listDamages = null;
    target.progressBar = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the fragment.
    viewTxtDamagesEdit.setOnClickListener(null);
    viewTxtDamagesEdit = null;
    viewBtnDamagesAdd.setOnClickListener(null);
    viewBtnDamagesAdd = null;
  }
}
