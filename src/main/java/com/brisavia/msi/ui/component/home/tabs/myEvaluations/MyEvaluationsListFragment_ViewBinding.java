/*
 * Binds the fragment's six view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor must run on a view tree that contains every id. A missing
 * id, or a view of the wrong type, makes ButterKnife throw with an error that names the field from
 * its description string. unbind can succeed only once per binding.
 */
package com.brisavia.msi.ui.component.home.tabs.myEvaluations;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;

public class MyEvaluationsListFragment_ViewBinding implements Unbinder {
  private MyEvaluationsListFragment target;

  public MyEvaluationsListFragment_ViewBinding(MyEvaluationsListFragment target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception message when the lookup fails.
    target.refreshInspectionsList = Utils.findRequiredViewAsType(source, R.id.refresh_inspections_list, "field 'refreshInspectionsList'", SwipeRefreshLayout.class);
    target.rlInspectionsContainer = Utils.findRequiredViewAsType(source, R.id.rl_inspections_container, "field 'rlInspectionsContainer'", RelativeLayout.class);
    target.rvInspectionsList = Utils.findRequiredViewAsType(source, R.id.rv_inspections_list, "field 'rvInspectionsList'", RecyclerView.class);
    target.listProgress = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'listProgress'", ProgressBar.class);
    target.viewHomeLoader = Utils.findRequiredView(source, R.id.view_home_loader, "field 'viewHomeLoader'");
    target.viewHomeEmpty = Utils.findRequiredView(source, R.id.view_home_empty, "field 'viewHomeEmpty'");
  }

  @Override
  public void unbind() {
    MyEvaluationsListFragment target = this.target;
    // A second unbind throws IllegalStateException because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding its old views once they are destroyed;
    // any later call that touches them throws NullPointerException.
    target.refreshInspectionsList = null;
    target.rlInspectionsContainer = null;
    target.rvInspectionsList = null;
    target.listProgress = null;
    target.viewHomeLoader = null;
    target.viewHomeEmpty = null;
  }
}
