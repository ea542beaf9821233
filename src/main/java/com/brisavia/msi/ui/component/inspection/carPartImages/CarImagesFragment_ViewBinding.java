/*
 * Connects the fragment's coordinator layout and photo list to its root view through ButterKnife,
 * and clears both on unbind.
 */
package com.brisavia.msi.ui.component.inspection.carPartImages;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;

public class CarImagesFragment_ViewBinding implements Unbinder {
  private CarImagesFragment target;

  public CarImagesFragment_ViewBinding(CarImagesFragment target, View source) {
    this.target = target;

    target.coordinatorLayout =      Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.rvCarPartImages =     Utils.findRequiredViewAsType(source, R.id.rv_car_part_images, "field 'rvCarPartImages'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarImagesFragment target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.rvCarPartImages = null;
  }
}
