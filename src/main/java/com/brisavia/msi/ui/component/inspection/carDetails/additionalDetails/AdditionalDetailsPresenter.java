package com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;

import com.brisavia.msi.carDetail.CarDetail;
import com.brisavia.msi.carDetail.CustomerType;
import com.brisavia.msi.carDetail.EnvironmentClass;
import com.brisavia.msi.carDetail.InventoryType;
import com.brisavia.msi.damage.CarPart;
import com.brisavia.msi.damage.DamageCarPart;
import com.brisavia.msi.data.local.db.cardetails.contract.PagedView;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.fastprice2.ImageUploader;
import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.fastprice2.OfflineFileStore;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.k.repository.CarInspectionLoader;
import com.brisavia.msi.k.repository.CarPartImageLoader;
import com.brisavia.msi.option.OptionDetail;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.util.FileStorage;
import com.brisavia.msi.util.LocaleConstants;
import com.brisavia.msi.util.PickerData;
import com.brisavia.msi.util.ScoreCalculator;
import com.brisavia.msi.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter for the additional details section. It loads the section's CarDetail through
 * CarInspectionLoader, pushes its values to the view, keeps it in step with every field change,
 * shows the errors of the required fields once validation is on, and handles the COC photo.
 *
 * The CarDetail fields hold this section's values under other names, as CarInspectionMapper
 * stores them: year is the mileage, plate the license plate, model and make the countries of
 * origin and registration, title the tuning comment, seats the seats, sortOrder the previous
 * owners, doors the handed-over keys, subtitle the repair cost, trim the exchanged engine's
 * mileage, transmission the LPG note, description and vin the first registration month and year,
 * engineCode and bodyType the inspection expiry month and year, colorName and fuelType the
 * deregistration month and year, mileage the CO2 emission and label the COC photo path. The flags
 * are selected (LPG), damaged (deregistered), complete (COC taken), locked (VAT deductible),
 * inspected (accident car), visible (original engine), enabled (non-commercial), readOnly
 * (tuning) and damageFree (CO2 data available).
 */
public class AdditionalDetailsPresenter extends BasePresenter<AdditionalDetailsView> {

    private final Context context;
    private final LocaleManager localeManager;
    private final CarInspectionLoader inspectionLoader;
    private final CarPartImageLoader imageLoader;
    private final ImageUploader imageUploader;
    private final OfflineFileStore fileStore;
    private final ScoreCalculator scoreCalculator;

    private CarCard inspection;
    private String inspectionId;
    /**
     * Null until the load callback has run; the field setters do nothing before that.
     */
    private CarDetail carDetail;
    /**
     * Errors are shown only after the first reload, so an untouched form starts without them.
     */
    private boolean validationEnabled = false;

    private final List<EnvironmentClass> envClasses = new ArrayList<>();
    private final List<InventoryType> inventoryTypes = new ArrayList<>();
    private final List<CustomerType> commercialTypes = new ArrayList<>();
    private ArrayList<String> monthNames = new ArrayList<>();
    private ArrayList<String> years = new ArrayList<>();
    private ArrayList<String> inspectionYears = new ArrayList<>();
    /**
     * Country codes in the order of the names passed to setCountryOptions: the top countries
     * first, then the others by name.
     */
    private final List<String> countryCodes = new ArrayList<>();

    private final CarInspectionLoader.Callback loadCallback = new CarInspectionLoader.Callback() {
        @Override
        public void onSuccess(CarDetail result) {
            carDetail = result;
            if (started.get()) {
                showDetails();
            }
        }

        @Override
        public void onError(ApiError error) {
            // Nothing stored yet: the form starts from an empty detail.
            carDetail = new CarDetail();
            if (started.get()) {
                showDetails();
            }
        }
    };

    /**
     * Passed to syncImages. Once the COC photo is stored locally, it is uploaded.
     */
    private final PagedView cocUploadView = new PagedView() {
        @Override
        public void loadNextPage() {
            String partName = CarPart.CAR_PART_COC.getPartName();
            CrashLogger.logWithClass(getClass(), "Uploading " + partName);
            imageUploader.uploadImage(inspectionId, partName, carDetail.getLabel());
        }

        @Override
        public void refresh() {

        }
    };

    public AdditionalDetailsPresenter(Context context, LocaleManager localeManager,
                                      CarInspectionLoader inspectionLoader,
                                      CarPartImageLoader imageLoader, ImageUploader imageUploader,
                                      OfflineFileStore fileStore, ScoreCalculator scoreCalculator) {
        this.context = context;
        this.localeManager = localeManager;
        this.inspectionLoader = inspectionLoader;
        this.imageLoader = imageLoader;
        this.imageUploader = imageUploader;
        this.fileStore = fileStore;
        this.scoreCalculator = scoreCalculator;
    }

    @Override
    public void onRestoreState(Bundle state) {
        super.onRestoreState(state);
        // The arguments must hold the CarCard under "inspection"; its color keys the stored row.
        inspection = state.getParcelable("inspection");
        inspectionId = inspection.getColor();
        carDetail = null;
        view.onEnabledChanged(false);
        inspectionLoader.loadInspection(inspectionId, loadCallback);
    }

    Parcelable getInspection() {
        return inspection;
    }

    /**
     * Always false, like the other sections.
     */
    public boolean shouldShowBack() {
        return false;
    }

    /**
     * Called when the section is reloaded, for example after next was refused: from now on the
     * errors of the missing fields are shown.
     */
    public void onResume() {
        validationEnabled = true;
        refresh();
    }

    public void save() {
        if (carDetail == null) return;
        inspectionLoader.saveInspection(inspectionId, carDetail);
        inspectionLoader.setInspectionStatus(inspectionId, inspection.getPhotoCount());
    }

    // Texts.

    public void setMileage(String mileage) {
        if (carDetail == null) return;
        carDetail.setYear(parseNumber(mileage));
        refresh();
    }

    /**
     * Repair cost.
     */
    public void setVin(String repairCost) {
        if (carDetail == null) return;
        carDetail.setSubtitle(repairCost);
        refresh();
    }

    /**
     * License plate.
     */
    public void setRegistration(String licensePlate) {
        if (carDetail == null) return;
        carDetail.setPlate(licensePlate);
        refresh();
    }

    /**
     * Tuning comment.
     */
    public void setOwnerName(String tuningComment) {
        if (carDetail == null) return;
        carDetail.setTitle(tuningComment);
        refresh();
    }

    /**
     * CO2 emission.
     */
    public void setPowerText(String co2Emission) {
        if (carDetail == null) return;
        carDetail.setMileage(parseNumber(co2Emission));
        refresh();
    }

    /**
     * LPG note.
     */
    public void setTransmission(String lpgNote) {
        if (carDetail == null) return;
        carDetail.setTransmission(lpgNote);
        refresh();
    }

    /**
     * Mileage of the exchanged engine.
     */
    public void setVehicleName(String engineExchangeMileage) {
        if (carDetail == null) return;
        carDetail.setTrim(engineExchangeMileage);
        refresh();
    }

    // Spinners. Positions past the options mean no value.

    /**
     * Deregistration month.
     */
    public void setVariantIndex(int position) {
        if (carDetail == null) return;
        carDetail.setColorName(toMonth(position));
        refresh();
    }

    /**
     * Deregistration year.
     */
    public void setFuelIndex(int position) {
        if (carDetail == null) return;
        carDetail.setFuelType(valueAt(years, position));
        refresh();
    }

    /**
     * First registration month.
     */
    public void setSeatIndex(int position) {
        if (carDetail == null) return;
        carDetail.setDescription(toMonth(position));
        refresh();
    }

    /**
     * First registration year.
     */
    public void setFuelTypeIndex(int position) {
        if (carDetail == null) return;
        carDetail.setVin(valueAt(years, position));
        refresh();
    }

    /**
     * Inspection expiry month.
     */
    public void setBrandIndex(int position) {
        if (carDetail == null) return;
        carDetail.setEngineCode(toMonth(position));
        refresh();
    }

    /**
     * Inspection expiry year.
     */
    public void setModelIndex(int position) {
        if (carDetail == null) return;
        carDetail.setBodyType(valueAt(inspectionYears, position));
        refresh();
    }

    /**
     * Environmental class.
     */
    public void setRegisteredIndex(int position) {
        if (carDetail == null) return;
        carDetail.setEnvClass(valueAt(envClasses, position));
        refresh();
    }

    /**
     * Inventory type.
     */
    public void setBodyTypeIndex(int position) {
        if (carDetail == null) return;
        carDetail.setInventoryType(valueAt(inventoryTypes, position));
        refresh();
    }

    /**
     * Commercial type.
     */
    public void setTaxIndex(int position) {
        if (carDetail == null) return;
        carDetail.setCuType(valueAt(commercialTypes, position));
        refresh();
    }

    /**
     * Country of origin, an index into the list passed to setCountryOptions.
     */
    public void setColorIndex(int index) {
        if (carDetail == null) return;
        carDetail.setModel(valueAt(countryCodes, index));
        refresh();
    }

    /**
     * Country of registration, an index into the list passed to setCountryOptions.
     */
    public void setDamageIndex(int index) {
        if (carDetail == null) return;
        carDetail.setMake(valueAt(countryCodes, index));
        refresh();
    }

    // Counters.

    /**
     * Seats.
     */
    public void setDoorCount(int seats) {
        if (carDetail == null) return;
        carDetail.setSeats(seats);
        refresh();
    }

    /**
     * Previous owners; the view shows the total owners, one more.
     */
    public void setPowerIndex(int owners) {
        if (carDetail == null) return;
        carDetail.setSortOrder(owners);
        view.setOwnersCount(owners);
        refresh();
    }

    public void selectStep1() {
        selectKeys(1);
        view.selectKey1();
    }

    public void selectStep2() {
        selectKeys(2);
        view.selectKey2();
    }

    public void selectStep3() {
        selectKeys(3);
        view.selectKey3();
    }

    public void selectStep4() {
        selectKeys(4);
        view.selectKey4();
    }

    // Switches.

    /**
     * VAT deductible.
     */
    public void onSoldToggled(boolean checked) {
        if (carDetail == null) return;
        carDetail.setLocked(checked);
        refresh();
    }

    /**
     * Original engine. Without it the exchanged engine's mileage is asked for.
     */
    public void onRegisteredToggled(boolean checked) {
        if (carDetail == null) return;
        carDetail.setVisible(checked);
        if (checked) carDetail.setTrim(null);
        view.setEngineExchangeMileageVisible(!checked);
        refresh();
    }

    /**
     * Non-commercial. Otherwise the commercial type is asked for.
     */
    public void onDamageToggled(boolean checked) {
        if (carDetail == null) return;
        carDetail.setEnabled(checked);
        if (checked) carDetail.setCuType(null);
        view.hideCommercialType(checked, commercialTypes.size());
        refresh();
    }

    /**
     * Deregistered; the deregistration date is asked for.
     */
    public void setDealerFlag(boolean checked) {
        if (carDetail == null) return;
        carDetail.setDamaged(checked);
        if (!checked) {
            carDetail.setColorName(null);
            carDetail.setFuelType(null);
        }
        view.setDeregisteredDateVisible(checked);
        refresh();
    }

    /**
     * Tuned car; the tuning comment is asked for.
     */
    public void onOwnerToggled(boolean checked) {
        if (carDetail == null) return;
        carDetail.setReadOnly(checked);
        view.setTuningCommentVisible(checked);
        refresh();
    }

    /**
     * CO2 data available; the emission is asked for.
     */
    public void onTaxToggled(boolean checked) {
        if (carDetail == null) return;
        carDetail.setDamageFree(checked);
        view.setCo2Visible(checked);
        refresh();
    }

    /**
     * LPG; the LPG note is asked for.
     */
    public void onDealerToggled(boolean checked) {
        if (carDetail == null) return;
        carDetail.setSelected(checked);
        view.setLpgNoteVisible(checked);
        refresh();
    }

    /**
     * Accident car; the repair cost is asked for.
     */
    public void setSoldFlag(boolean checked) {
        if (carDetail == null) return;
        carDetail.setInspected(checked);
        view.setRepairCostVisible(checked);
        refresh();
    }

    // COC photo.

    /**
     * The view checks the camera permission and answers with openAttachments or showDetailsInfo.
     */
    public void openDetailsScreen() {
        view.onRetry();
    }

    /**
     * No camera permission yet: the view asks for it.
     */
    public void openAttachments() {
        view.onClose();
    }

    public void showDetailsInfo() {
        ArrayList<OptionDetail> parts = new ArrayList<>();
        parts.add(new OptionDetail(-1, "MSI_CarDetail_COC", CarPart.CAR_PART_COC.getPartName()));
        view.showTakePictureView(inspectionId, parts);
    }

    /**
     * Camera permission result. When the rationale flag was false both before and after the
     * request, Android showed no dialog, so the view offers the app settings.
     */
    public void onCheckedChanged(int grantResult, boolean rationaleBefore, boolean rationaleAfter) {
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            showDetailsInfo();
        } else if (rationaleAfter == rationaleBefore && !rationaleAfter) {
            view.onRefresh();
        }
    }

    public void showCameraError() {
        view.showError("MSI_CameraDoesNotWork_ErrorMessage");
    }

    /**
     * Only the first path is used. A file missing from local storage is ignored.
     */
    public void uploadPartCoc(ArrayList<String> paths) {
        if (carDetail == null || StringUtils.isEmpty(paths)) return;
        String fileName = paths.get(0);
        if (StringUtils.isEmpty(fileName)
                || !FileStorage.exists(context, inspectionId, fileName)) return;

        // For example, inspection "abc" and file "coc.jpg" give "abc/coc.jpg".
        String path = String.format("%s/%s", inspectionId, fileName);
        String previous = carDetail.getLabel();
        if (!StringUtils.isEmpty(previous) && !previous.equalsIgnoreCase(path)) {
            imageLoader.deleteImages(previous);
        }
        carDetail.setLabel(path);
        carDetail.setComplete(true);
        DamageCarPart cocPart = new DamageCarPart(inspectionId, path, CarPart.CAR_PART_COC, false);
        imageLoader.syncImages(cocPart, true, cocUploadView);
        view.showCocImage(path);
        refresh();
    }

    /**
     * Removes the COC photo; the view shows the camera placeholder again and calls clearNote.
     */
    public void uploadDocument() {
        if (carDetail == null) return;
        String path = carDetail.getLabel();
        if (!StringUtils.isEmpty(path)) {
            String[] names = path.split("/");
            fileStore.deleteFileAsync(inspectionId, names[names.length - 1], null);
            imageLoader.deleteImages(path);
        }
        view.showCameraPlaceholder(null);
    }

    public void clearNote() {
        if (carDetail == null) return;
        carDetail.setLabel(null);
        carDetail.setComplete(false);
        refresh();
    }

    // Binding.

    /**
     * Options first, then the switches with the visibility they drive, then the values, and the
     * listeners last so that setting the values is not reported back.
     */
    private void showDetails() {
        showOptions();

        view.setLicensePlateVisible(isPlateRequired());
        view.setVatStatus(carDetail.isLocked());
        view.setOriginalEngine(carDetail.isVisible());
        view.setEngineExchangeMileageVisible(!carDetail.isVisible());
        view.setNonCommercial(carDetail.isEnabled());
        view.hideCommercialType(carDetail.isEnabled(), commercialTypes.size());
        view.setDeregisteredChecked(carDetail.isDamaged());
        view.setDeregisteredDateVisible(carDetail.isDamaged());
        view.setTuningCar(carDetail.isReadOnly());
        view.setTuningCommentVisible(carDetail.isReadOnly());
        view.setCo2Checked(carDetail.isDamageFree());
        view.setCo2Visible(carDetail.isDamageFree());
        view.setLpgChecked(carDetail.isSelected());
        view.setLpgNoteVisible(carDetail.isSelected());
        view.setAccidentCar(carDetail.isInspected());
        view.setRepairCostVisible(carDetail.isInspected());

        view.setMileage(carDetail.getYear() != null ? String.valueOf(carDetail.getYear()) : "");
        view.setLicensePlate(carDetail.getPlate());
        view.setRepairCost(carDetail.getSubtitle());
        view.setCo2Emission(carDetail.getMileage() != null
                ? String.valueOf(carDetail.getMileage()) : "");
        view.setTuningComment(carDetail.getTitle());
        view.setLpgNote(carDetail.getTransmission());
        view.setEngineExchangeMileage(carDetail.getTrim());

        view.setFirstRegistrationMonthSelection(monthPosition(carDetail.getDescription()));
        view.setFirstRegistrationYearSelection(position(years, carDetail.getVin()));
        view.setInspectionMonthSelection(monthPosition(carDetail.getEngineCode()));
        view.setInspectionYearSelection(position(inspectionYears, carDetail.getBodyType()));
        view.setDeregisteredMonthSelection(monthPosition(carDetail.getColorName()));
        view.setDeregisteredYearSelection(position(years, carDetail.getFuelType()));
        view.setEnvClassSelection(position(envClasses, carDetail.getEnvClass()));
        view.setInventoryTypeSelection(position(inventoryTypes, carDetail.getInventoryType()));
        if (!carDetail.isEnabled()) {
            view.setCommercialTypeSelection(position(commercialTypes, carDetail.getCuType()));
        }
        // The country spinners take the index in the list; -1 selects the hint.
        view.setOriginCountrySelection(countryCodes.indexOf(carDetail.getModel()));
        view.setRegistrationCountrySelection(countryCodes.indexOf(carDetail.getMake()));

        view.setSeatsValue(carDetail.getSeats() != null ? carDetail.getSeats() : 0);
        view.setOwnersValue(carDetail.getSortOrder() != null ? carDetail.getSortOrder() : 0);
        if (carDetail.getDoors() != null) {
            view.selectKey(carDetail.getDoors());
        }

        if (carDetail.isComplete() && !StringUtils.isEmpty(carDetail.getLabel())) {
            view.showCocImage(carDetail.getLabel());
        }

        view.setupListeners();
        refresh();
    }

    private void showOptions() {
        envClasses.clear();
        ArrayList<String> keys = new ArrayList<>();
        for (EnvironmentClass envClass : EnvironmentClass.values()) {
            envClasses.add(envClass);
            keys.add(envClass.getKey());
        }
        view.setEnvClassOptions(keys);

        inventoryTypes.clear();
        keys = new ArrayList<>();
        for (InventoryType inventoryType : InventoryType.values()) {
            inventoryTypes.add(inventoryType);
            keys.add(inventoryType.getKey());
        }
        view.setInventoryTypeOptions(keys);

        commercialTypes.clear();
        keys = new ArrayList<>();
        for (CustomerType customerType : CustomerType.values()) {
            commercialTypes.add(customerType);
            keys.add(customerType.getKey());
        }
        view.setCommercialTypeOptions(keys);

        monthNames = PickerData.getMonthNames(context, null);
        view.setMonthOptions(monthNames);

        // First registration and deregistration can be any year from the car's build year on.
        years = PickerData.getYearsFrom(inspection.getMileage());
        view.setYearOptions(years);

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        inspectionYears = PickerData.getNumberRange(currentYear, currentYear + 3);
        view.setInspectionYearOptions(inspectionYears);

        view.setCountryOptions(loadCountries(), -1);
    }

    /**
     * Fills countryCodes and returns the country names in the same order.
     */
    private ArrayList<String> loadCountries() {
        HashMap<String, String> countries = PickerData.getCountryNames(localeManager.getLanguage());
        countryCodes.clear();
        for (String code : PickerData.getTopCountryCodes(context)) {
            if (countries.containsKey(code) && !countryCodes.contains(code)) {
                countryCodes.add(code);
            }
        }
        List<String> others = new ArrayList<>();
        for (String code : countries.keySet()) {
            if (!countryCodes.contains(code)) {
                others.add(code);
            }
        }
        Collections.sort(others,
                (first, second) -> countries.get(first).compareTo(countries.get(second)));
        countryCodes.addAll(others);

        ArrayList<String> names = new ArrayList<>(countryCodes.size());
        for (String code : countryCodes) {
            names.add(countries.get(code));
        }
        return names;
    }

    /**
     * Recomputes the section's progress, enables next once every required field is set, and shows
     * the errors while validation is on.
     */
    private void refresh() {
        if (carDetail == null) return;

        int progress = scoreCalculator.countFilledFields(carDetail, getMarket());
        inspection.setPhotoCount(progress);
        view.onEnabledChanged(progress == 100);

        if (!validationEnabled) return;

        view.setMileageError(carDetail.getYear() == null);
        view.setLicensePlateError(isPlateRequired() && StringUtils.isBlank(carDetail.getPlate()));
        view.setFirstRegistrationError(StringUtils.isBlank(carDetail.getDescription()),
                StringUtils.isBlank(carDetail.getVin()));
        view.setInspectionExpiryError(StringUtils.isBlank(carDetail.getEngineCode()),
                StringUtils.isBlank(carDetail.getBodyType()));
        view.setOriginCountryError(StringUtils.isBlank(carDetail.getModel()));
        view.setRegistrationCountryError(StringUtils.isBlank(carDetail.getMake()));
        view.setEnvClassError(carDetail.getEnvClass() == null);
        view.setInventoryTypeError(carDetail.getInventoryType() == null);
        view.setHandoverCountError(carDetail.getDoors() == null);
        view.setCo2Error(carDetail.isDamageFree() && carDetail.getMileage() == null);
        view.setLpgNoteError(carDetail.isSelected() && StringUtils.isBlank(carDetail.getTransmission()));
        view.setRepairCostError(carDetail.isInspected() && StringUtils.isBlank(carDetail.getSubtitle()));
        view.setEngineExchangeMileageError(!carDetail.isVisible()
                && StringUtils.isBlank(carDetail.getTrim()));
        view.setCommercialTypeError(!carDetail.isEnabled() && carDetail.getCuType() == null);
        view.setDeregisteredError(carDetail.isDamaged() && StringUtils.isBlank(carDetail.getColorName()),
                carDetail.isDamaged() && StringUtils.isBlank(carDetail.getFuelType()));
        view.setTuningCommentError(carDetail.isReadOnly() && StringUtils.isBlank(carDetail.getTitle()));
    }

    private void selectKeys(int keys) {
        if (carDetail == null) return;
        carDetail.setDoors(keys);
        refresh();
    }

    /**
     * The license plate is asked for, and counted, only in the NL and SE markets.
     */
    private boolean isPlateRequired() {
        String market = getMarket();
        return market != null && (market.equalsIgnoreCase("NL") || market.equalsIgnoreCase("SE"));
    }

    private String getMarket() {
        return localeManager.getLanguage();
    }

    /**
     * Empty or non-numeric text gives null.
     */
    private Integer parseNumber(String text) {
        if (StringUtils.isBlank(text)) return null;
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Months are stored as two digits, so position 0 gives "01". Positions past the twelve months
     * give null.
     */
    private String toMonth(int position) {
        return position >= 0 && position < monthNames.size()
                ? String.format(LocaleConstants.ENGLISH, "%02d", position + 1) : null;
    }

    /**
     * A missing or unreadable month gives the hint position, one past the last month.
     */
    private int monthPosition(String month) {
        Integer value = parseNumber(month);
        return value != null && value >= 1 && value <= monthNames.size() ? value - 1 : monthNames.size();
    }

    /**
     * Positions outside the list, such as the hint one past the end, give null.
     */
    private static <T> T valueAt(List<T> values, int position) {
        return position >= 0 && position < values.size() ? values.get(position) : null;
    }

    /**
     * A missing value gives the hint position, one past the last option.
     */
    private static <T> int position(List<T> values, T value) {
        int index = value != null ? values.indexOf(value) : -1;
        return index >= 0 ? index : values.size();
    }
}
