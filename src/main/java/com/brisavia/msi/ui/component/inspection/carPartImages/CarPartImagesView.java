/*
 * Screen contract that the car part photo presenter drives: it shows photo slots as whole lists or
 * slices and reports inserted or changed rows, on top of the inherited base, section, enabled,
 * error and screen-action roles.
 */
package com.brisavia.msi.ui.component.inspection.carPartImages;

import com.brisavia.msi.damage.DamageCarPart;
import com.brisavia.msi.option.OptionDetail;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.EnabledListener;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.base.callback.ScreenActions;
import com.brisavia.msi.ui.component.inspection.SectionFragment;

import java.util.ArrayList;
import java.util.List;

public interface CarPartImagesView extends BasePresenter.View2, SectionFragment, EnabledListener, ErrorDisplay, ScreenActions {
    /**
     * Receives either all slots or the suffix starting at the presenter's current position.
     */
    void showPhotos(ArrayList<? extends OptionDetail> photos, String inspectionId);

    void setPhotos(List<DamageCarPart> photos);

    void notifyItemsInserted(int position, int count);

    void notifyItemChanged(int position, DamageCarPart image);

    /**
     * The presenter passes true from showAllImages and false after loading saved state.
     */
    void showAllPhotos(List<DamageCarPart> photos, boolean scrollToFirstMissing);
}
