package com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails;

import com.brisavia.msi.option.OptionDetail;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.EnabledListener;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.base.callback.ScreenActions;
import com.brisavia.msi.ui.component.inspection.SectionFragment;

import java.util.ArrayList;

/**
 * View contract for the additional details section. Implementers must also provide every method of
 * the five extended interfaces.
 */
public interface AdditionalDetailsView extends BasePresenter.BaseView, ErrorDisplay, SectionFragment, EnabledListener,
    ScreenActions {
    void showBrand(String brand);

    void showModel(String model);

    void showPlate(String plate);

    void showRating(String rating);

    void showTransmission(String transmission);

    void setStatusHighlight(boolean show);

    void showItemAt(int position);

    void setVerified(boolean isVerified);

    void setMissingVisible(boolean visible);

    void setPriceGuaranteed(boolean isGuaranteed);

    void resetForm();

    void showEmpty();

    void setCompleteVisible(boolean visible);

    void setEditable(boolean editable);

    void showEmptyState();

    void setOffline(boolean offline);

    void setSpinnerEnabled(boolean enabled);

    void setDoorCount(int doors);

    void setDirty(boolean dirty);

    /**
     * The list setters take ArrayList rather than List, so callers must pass that concrete type.
     */
    void setErrors(ArrayList<String> errors);

    void setNavigable(boolean showNavButtons);

    void setHorsepower(int horsepower);

    void setLoading(boolean loading);

    void setEnabledPair(boolean enableSpinner, boolean flag2);

    void setYear(int year);

    void setSeatCount(int seats);

    void showSeats(String seats);

    /**
     * setMinimumValue, setSelectedValue and setBuyoutValue take a boxed Integer, unlike the int
     * setters, so null is a possible argument and implementations must handle it.
     */
    void setMinimumValue(Integer value);

    void setProgressVisible(boolean visible);

    /**
     * Boxed like setMinimumValue, so null can arrive here.
     */
    void setSelectedValue(Integer value);

    void setSubmitEnabled(boolean enabled);

    void setDirtyFlag(boolean dirty);

    void setMileage(int mileage);

    void setFinished(boolean finished);

    void showCountAt(int flag);

    void setHeaderVisible(boolean visible);

    void setInteriorEnabled(boolean enabled);

    void setFooterVisible(boolean visible);

    void clearSelection();

    void setItemState(boolean locked, int position);

    void setFastPrice(boolean fastPrice);

    void hideKeyboard();

    void showOptions(String title, ArrayList<OptionDetail> options);

    void setIndex(int index);

    void setExpanded(boolean expanded);

    void setLabels(ArrayList<String> labels);

    void setRemark(String remark);

    void setPosition(int position);

    void setChecked(boolean checked);

    void setOptional(boolean optional);

    /**
     * Boxed as well, so null is a possible argument.
     */
    void setBuyoutValue(Integer buyout);

    void setItems(ArrayList<String> items);

    void setClickable(boolean clickable);

    void showNotesAt(ArrayList<String> notes, int index);

    void setFlags(boolean flag1, boolean flag2);

    void setWarnings(ArrayList<String> warnings);

    void setCount(int count);

    void setNotes(ArrayList<String> notes);

    void setTitle(String title);

    void setVin(String vin);

    void setOwners(int owners);

    void setActive(boolean active);

    void setPhotoIndex(int index);

    void setRetryVisible(boolean visible);

    void setHints(ArrayList<String> hints);

    void setLocked(boolean locked);

    void setVisibility(boolean visible, boolean animate);

    void setExteriorEnabled(boolean enabled);

    void setRequiredFlag(boolean flag);
}
