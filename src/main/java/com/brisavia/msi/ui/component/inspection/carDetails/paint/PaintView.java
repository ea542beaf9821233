/*
 * The contract between CarPaintPresenter and its screen. Option lists arrive as string keys and
 * are selected by position, text fields and flags are set one at a time, and the five checkbox
 * setters match flag indices 0 to 4.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.paint;

import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.EnabledListener;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.component.inspection.SectionFragment;

import java.util.ArrayList;

public interface PaintView extends SectionFragment, BasePresenter.View2, ErrorDisplay, EnabledListener {

    void showPaintTypes(ArrayList<String> paintTypes);
    void showConditionTypes(ArrayList<String> listings);
    /**
     * The position is the constant's index in the enum order of the list that was shown.
     */
    void setPaintTypeSelection(int option);
    void setConditionTypeSelection(int listingOption);

    /**
     * Called just before both option lists are sent again.
     */
    void clearPaintOptions();

    void setPaintSelected(boolean selected);
    void setPaintValueOne(String value);
    void setPaintValueTwo(String value);
    void setPaintValueThree(String value);

    void setFirstCheckbox(boolean value);
    void setSecondCheckbox(boolean value);
    void setThirdCheckbox(boolean value);
    void setFourthCheckbox(boolean value);
    void setFifthCheckbox(boolean value);

    void setSelectionEnabled(boolean value);
}
