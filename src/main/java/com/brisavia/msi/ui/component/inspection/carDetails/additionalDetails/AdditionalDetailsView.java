/*
 * Declares the calls a presenter uses to drive the additional vehicle details section of an
 * inspection. Through it the presenter can flag fields as wrong, show or hide fields, fill
 * dropdown lists, set chosen positions, tick switches, fill text fields and switch the document
 * photo area between a placeholder, an image and a picture-taking view. Dated fields such as
 * inspection expiry, first registration and deregistration are split into month and year parts.
 * The rest of the view contract comes from the five extended interfaces.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails;

import com.brisavia.msi.option.OptionDetail;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.EnabledListener;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.base.callback.ScreenActions;
import com.brisavia.msi.ui.component.inspection.SectionFragment;

import java.util.ArrayList;

/**
 * Month and year dropdowns report errors as a pair of booleans, so one half of a date can be
 * marked without the other, while single fields take one flag.
 */
public interface AdditionalDetailsView extends BasePresenter.View2, ErrorDisplay, SectionFragment, EnabledListener,
    ScreenActions {
    void setEnvClassError(boolean isError);

    void setInventoryTypeError(boolean isError);

    void setInspectionExpiryError(boolean isMonthError, boolean isYearError);

    void setFirstRegistrationError(boolean isMonthError, boolean isYearError);

    void setRegistrationCountryError(boolean hasError);

    void setHandoverCountError(boolean isError);

    void setOriginCountryError(boolean hasError);

    void setLicensePlateError(boolean isError);

    void setEngineExchangeMileageError(boolean isError);

    void setLpgNoteError(boolean isError);

    void setLpgNoteVisible(boolean visible);

    void setRepairCostVisible(boolean visible);

    void setRepairCostError(boolean isError);

    void setCo2Visible(boolean visible);

    void setCo2Error(boolean isError);

    void setDeregisteredDateVisible(boolean visible);

    void setDeregisteredError(boolean isMonthError, boolean isYearError);

    void setTuningCommentVisible(boolean visible);

    void setTuningCommentError(boolean isError);

    void setCommercialTypeError(boolean isError);

    /**
     * The commercial type field gets its hidden state and its selected position in the same call.
     */
    void hideCommercialType(boolean hidden, int selection);

    void setMileageError(boolean isError);

    void setLicensePlateVisible(boolean visible);

    void setEnvClassOptions(ArrayList<String> options);

    void setInventoryTypeOptions(ArrayList<String> options);

    void setInspectionYearSelection(int selection);

    void setOriginCountrySelection(int selection);

    void setInventoryTypeSelection(int selection);

    void setCommercialTypeSelection(int selection);

    void setFirstRegistrationYearSelection(int selection);

    void setDeregisteredYearSelection(int selection);

    void setFirstRegistrationMonthSelection(int selection);

    void setInspectionMonthSelection(int selection);

    void setRegistrationCountrySelection(int selection);

    void setDeregisteredMonthSelection(int selection);

    void setCommercialTypeOptions(ArrayList<String> names);

    void setLicensePlate(String licensePlate);

    void setVatStatus(boolean checked);

    void setDeregisteredChecked(boolean checked);

    void setOriginalEngine(boolean checked);

    void setTuningCar(boolean checked);

    void setCo2Checked(boolean checked);

    void setLpgChecked(boolean checked);

    void setAccidentCar(boolean checked);

    void setNonCommercial(boolean checked);

    void setInspectionYearOptions(ArrayList<String> years);

    /**
     * selectKey, setSeatsValue and setOwnersValue take a boxed Integer, unlike the int setters,
     * but implementations unbox it, so callers must not pass null.
     */
    void selectKey(Integer numberOfKeys);

    void selectKey1();

    void selectKey2();

    void selectKey3();

    void selectKey4();

    void setMileage(String mileage);

    void setRepairCost(String repairCost);

    void setCo2Emission(String co2Emission);

    void setTuningComment(String tuningComment);

    void setLpgNote(String lpgNote);

    void setEngineExchangeMileage(String engineExchangeMileage);

    void setEngineExchangeMileageVisible(boolean visible);

    /**
     * Unlike the other options setters, the country list arrives together with its selected
     * position.
     */
    void setCountryOptions(ArrayList<String> countries, int selection);

    void setEnvClassSelection(int selection);

    void setMonthOptions(ArrayList<String> months);

    void setYearOptions(ArrayList<String> years);

    void setSeatsValue(Integer value);

    void setOwnersValue(Integer value);

    /**
     * Takes a primitive int, unlike setOwnersValue above, so it can never receive null.
     */
    void setOwnersCount(int count);

    void showCameraPlaceholder(String cocNumber);

    void showCocImage(String path);

    void showTakePictureView(String note, ArrayList<OptionDetail> parts);

    void setupListeners();
}
