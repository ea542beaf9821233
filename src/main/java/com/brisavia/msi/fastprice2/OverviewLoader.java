/*
 * Builds label/value lists for an inspected car's overview screens from locally stored inspection
 * records and from a fast-price result. loadFastPrice and loadSubmissionOverview run their
 * repository reads on the executor and post either the built lists or onEmpty to the handler, so
 * callbacks run on the handler's thread. Each private load helper reads one record by the car
 * number string and maps it to a model, returning null when the repository body is null. The build
 * helpers turn those models into pairs whose first element is a translation key.
 * buildFastPriceOverview instead returns a Single that builds its list only when subscribed.
 */
package com.brisavia.msi.fastprice2;

import android.os.Handler;
import android.util.Pair;

import com.brisavia.msi.data.local.db.table.CarColorData;
import com.brisavia.msi.data.local.db.table.CarInspectionData;
import com.brisavia.msi.data.local.db.table.EquipmentData;
import com.brisavia.msi.data.local.db.table.ServiceData;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.carDetail.CarDetail;
import com.brisavia.msi.carDetail.VehicleSelection;
import com.brisavia.msi.vehicleoption.OptionValue;
import com.brisavia.msi.vehicleoption.VehicleOption;
import com.brisavia.msi.fastprice.FastPriceResult;
import com.brisavia.msi.inspection.model.appointment.AppointmentDetails;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.model.inspection.damages.DamageSelection;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.CarInspectionMapper;
import com.brisavia.msi.mapper.DamageDataMapper;
import com.brisavia.msi.mapper.EquipmentMapper;
import com.brisavia.msi.mapper.InspectionConverter;
import com.brisavia.msi.mapper.ServiceMapper;
import com.brisavia.msi.mapper.VehicleColorMapper;
import com.brisavia.msi.util.DateUtils;
import com.brisavia.msi.util.PickerData;
import com.brisavia.msi.util.PriceFormatter;
import com.brisavia.msi.util.StringUtils;

import io.reactivex.Single;

import translation.TranslationStore;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

public class OverviewLoader {
    private final Executor executor;
    private final Handler handler;
    private final InspectionRepository database;
    private final LocaleManager localeManager;
    private final CarInspectionMapper inspectionMapper;
    private final EquipmentMapper equipmentMapper;
    private final VehicleColorMapper colorMapper;
    private final DamageDataMapper damageMapper;
    private final ServiceMapper serviceMapper;
    private final PriceFormatter priceFormatter;
    /**
     * Used only by loadCarCard, to turn the remote vehicle DTO into a CarCard.
     */
    private final InspectionConverter converter;
    /**
     * Reached through translate, which this class uses only for unit and currency suffixes.
     */
    private final TranslationStore translator;

    /**
     * loadFastPrice posts at most one of these two methods per call, and posts onEmpty after an
     * SQLException.
     */
    public interface OverviewCallback {
        /**
         * uiData comes from the two-argument buildSubmissionOverview, catalogueData from
         * buildCarDetailPairs and orderData from buildServicePairs. reportContent is the
         * appointment title.
         */
        void onLoaded(List<Pair<String, String>> uiData, List<Pair<String, String>> catalogueData,
                      List<Pair<String, String>> orderData,
                      List<DamageSelection> damageSelections, String reportContent);
        void onEmpty();
    }

    /**
     * Used by loadSubmissionOverview, which needs only the car card: onLoaded gets the card-only
     * list, and onEmpty is posted when the card is missing.
     */
    public interface SubmissionCallback {
        void onLoaded(List<Pair<String, String>> submissionPairs);
        void onEmpty();
    }


    public OverviewLoader(Executor executor, Handler handler, InspectionRepository database,
                          LocaleManager localeManager, InspectionConverter converter,
                          CarInspectionMapper inspectionMapper,
                          EquipmentMapper equipmentMapper,
                          VehicleColorMapper colorMapper, DamageDataMapper damageMapper,
                          ServiceMapper serviceMapper, PriceFormatter priceFormatter, TranslationStore translator) {
        this.executor = executor;
        this.handler = handler;
        this.database = database;
        this.localeManager = localeManager;
        this.converter = converter;
        this.inspectionMapper = inspectionMapper;
        this.equipmentMapper = equipmentMapper;
        this.colorMapper = colorMapper;
        this.damageMapper = damageMapper;
        this.serviceMapper = serviceMapper;
        this.priceFormatter = priceFormatter;
        this.translator = translator;
    }

    /**
     * Yes/no values and condition keys are put into the pairs untranslated. Only suffixes such as
     * kW, HP, distance, cc and currency are translated here.
     */
    private String translate(String translated) {
        return translator.readTranslation(translated);
    }

    /**
     * The response body is cast to a raw List and handed to the damage mapper unchanged. A null
     * body yields null, which makes loadFastPrice post onEmpty.
     */
    private List<DamageSelection> loadDamages(String status) throws SQLException {
        List damageDataList = (List) database.getLocalDamages(status).getBody();
        return damageDataList != null ? damageMapper.toDamageModels(damageDataList) : null;
    }

    /**
     * A null body gives null here, which also makes loadFastPrice fall back to onEmpty.
     */
    private VehicleSelection loadColor(String status) throws SQLException {
        CarColorData carColorData = (CarColorData) database.getLocalCarColor(status).getBody();
        return carColorData != null ? colorMapper.toColorModel(carColorData) : null;
    }

    /**
     * Looks up the card from the stored car info merchant and the value getSelectedTranslation gives for
     * null. A null body maps to null, which ends both loaders in onEmpty.
     */
    private CarCard loadCarCard(String status) {
        String merchantUuid = database.getCurrentUser().getMerchant();
        String locale = database.getSelectedTranslation(null);

        // Written fully qualified because the name Vehicle is already imported from the vehicle
        // model package for buildFastPriceOverview.
        com.brisavia.msi.data.remote.customauction.dto.Vehicle carCard = (com.brisavia.msi.data.remote.customauction.dto.Vehicle) database.getInspectionForMerchant(merchantUuid, status, locale).getBody();
        return carCard != null ? converter.convert(carCard, CarCard.class) : null;
    }

    private CarDetail loadCarDetail(String status) throws SQLException {
        CarInspectionData carInspectionData = (CarInspectionData) database.getLocalCarInspection(status).getBody();
        return carInspectionData != null ? inspectionMapper.toInspectionModel(carInspectionData) : null;
    }

    /**
     * The user comes from the stored auth token and not from the current user used in loadCarCard.
     * The body is kept as Object because it may hold either EquipmentData or a ready list of
     * options.
     */
    private String loadEquipmentValue(String status) throws SQLException {
        String userUuid = database.getAuthToken().getUserUuid();
        Object equipOptions = database.getEquipment(userUuid, status).getBody();

        return equipOptions != null ? mapEquipment(equipOptions) : null;
    }

    /**
     * EquipmentData is converted through the mapper. Any other body is cast unchecked to a list of
     * VehicleOption, so a body of another type fails only when the list is read.
     */
    private String mapEquipment(Object equipOptions) {
        List<VehicleOption> vehicleOptions = equipOptions instanceof EquipmentData ?
                equipmentMapper.fromEquipmentData((EquipmentData) equipOptions) :
                (List<VehicleOption>) equipOptions;
        return getEquipmentValue(vehicleOptions);
    }

    /**
     * Unlike the other loaders, the repository returns the record itself rather than a response
     * wrapper.
     */
    private AppointmentDetails loadService(String status) throws SQLException {
        ServiceData serviceData = database.getServiceData(status);
        return serviceData != null ? serviceMapper.toServiceModel(serviceData) : null;
    }

    public void loadFastPrice(String carNumber, OverviewCallback callback) {
        executor.execute(() -> {
            try {
                // All five records are read before any check, so each read happens even when an
                // earlier one already came back null.
                CarCard carCard = loadCarCard(carNumber);
                CarDetail carDetail = loadCarDetail(carNumber);
                VehicleSelection vehicleSelection = loadColor(carNumber);
                AppointmentDetails appointmentDetails = loadService(carNumber);
                List<DamageSelection> damageSelections = loadDamages(carNumber);

                // A single missing record hides the whole overview: onEmpty is posted instead of
                // partial lists.
                if (StringUtils.isNull(carCard) || StringUtils.isNull(carDetail) || StringUtils.isNull(vehicleSelection) ||
                        StringUtils.isNull(appointmentDetails) || StringUtils.isNull((Object) damageSelections)) {
                    handler.post(callback::onEmpty);
                } else {
                    List<Pair<String, String>> uiData = buildSubmissionOverview(carCard, carDetail);
                    // Equipment is read only once the five required records exist. A null result
                    // still gives a row, shown as "-" by buildCarDetailPairs.
                    String equipmentString = loadEquipmentValue(carNumber);
                    List<Pair<String, String>> catalogueData = buildCarDetailPairs(carDetail, vehicleSelection, equipmentString);
                    List<Pair<String, String>> orderData = buildServicePairs(appointmentDetails);
                    String reportContent = appointmentDetails.getTitle();

                    handler.post(() -> callback.onLoaded(uiData, catalogueData, orderData,
                            damageSelections, reportContent));
                }
            } catch (SQLException e) {
                // An SQLException from any loader is printed, and onEmpty is posted in that case.
                e.printStackTrace();
                handler.post(callback::onEmpty);
            }
        });
    }

    /**
     * loadCarCard declares no SQLException, so this path has no catch block, and only a missing
     * card leads to onEmpty.
     */
    public void loadSubmissionOverview(String carNumber, SubmissionCallback callback) {
        executor.execute(() -> {
            CarCard carCard = loadCarCard(carNumber);
            if (carCard == null) {
                handler.post(callback::onEmpty);
            } else {
                List<Pair<String, String>> submissionData = buildSubmissionOverview(carCard);
                handler.post(() -> callback.onLoaded(submissionData));
            }
        });
    }

    /**
     * Card-only overload. Its first five rows match the two-argument overload line for line, but
     * its mileage row is built from the card's getSeats value, and it adds none of the CarDetail
     * rows.
     */
    private List<Pair<String, String>> buildSubmissionOverview(CarCard carCard) {
        List<Pair<String, String>> items = new ArrayList<>();

        items.add(new Pair<>("MSI_SubmissionOverview_VIN", carCard.getFuelType()));
        items.add(new Pair<>("MSI_SubmissionOverview_Manufacturer", carCard.getModel()));
        items.add(new Pair<>("MSI_SubmissionOverview_Model", carCard.getTransmission()));
        // Getter values are joined in the order given, with translated suffixes between them. For
        // example, 110 and 150 produce "110 <kW>/ 150 <HP>", where each bracket stands for the
        // text translate returns.
        String hpPower = String.format("%s %s/ %s %s", carCard.getDoors(), translate("MSI_Global_kW"),
                carCard.getHorsepower(), translate("MSI_Global_HP"));
        items.add(new Pair<>("MSI_SubmissionOverview_HP", hpPower));
        items.add(new Pair<>("MSI_SubmissionOverview_Transmission", carCard.getEngineSize()));
        items.add(new Pair<>("MSI_SubmissionOverview_Mileage", String.format(
                "%s %s",
                priceFormatter.formatNumber(carCard.getSeats()),
                translate("MSI_Global_DistanceUnit")
        )));

        return items;
    }


    /**
     * Rows 1 to 5 come from the card and the rest from the car detail. Missing integers get
     * defaults instead of leaving rows out.
     */
    private List<Pair<String, String>> buildSubmissionOverview(CarCard carCard, CarDetail carDetail) {
        List<Pair<String, String>> items = new ArrayList<>();

        items.add(new Pair<>("MSI_SubmissionOverview_VIN", carCard.getFuelType()));
        items.add(new Pair<>("MSI_SubmissionOverview_Manufacturer", carCard.getModel()));
        items.add(new Pair<>("MSI_SubmissionOverview_Model", carCard.getTransmission()));
        String hpPower = String.format("%s %s/ %s %s", carCard.getDoors(), translate("MSI_Global_kW"),
                carCard.getHorsepower(), translate("MSI_Global_HP"));
        items.add(new Pair<>("MSI_SubmissionOverview_HP", hpPower));
        items.add(new Pair<>("MSI_SubmissionOverview_Transmission", carCard.getEngineSize()));
        // A null value is shown as a formatted 0 followed by the distance unit, so the row is
        // always present.
        Integer mileageValue = carDetail.getYear();
        items.add(new Pair<>("MSI_SubmissionOverview_Mileage", String.format(
                "%s %s",
                priceFormatter.formatNumber(mileageValue != null ? mileageValue : 0),
                translate("MSI_Global_DistanceUnit")
        )));
        // The stored value is shifted by one. For example, 2 becomes "3", and a null value becomes
        // "1".
        Integer ownerSortOrder = carDetail.getSortOrder();
        items.add(new Pair<>("MSI_SubmissionOverview_Owners", String.valueOf(
                ownerSortOrder != null ? ownerSortOrder + 1 : 1
        )));
        items.add(new Pair<>("MSI_SubmissionOverview_Firstreg", String.format("%s/%s", carDetail.getDescription(), carDetail.getVin())));
        String make = carDetail.getMake();
        // Country names for the current language are keyed by the code from getMake. An unknown
        // code puts a null value into the pair.
        HashMap<String, String> countryMap = PickerData.getCountryNames(localeManager.getLanguage());
        items.add(new Pair<>("MSI_SubmissionOverview_Country_Firstreg", countryMap.get(make)));

        // When damaged, the two fields are joined with a slash, such as "Red/Diesel". Otherwise
        // the value is the untranslated key MSI_Global_No.
        String damagedValue = carDetail.isDamaged() ?
                String.format("%s/%s", carDetail.getColorName(), carDetail.getFuelType()) : "MSI_Global_No";
        items.add(new Pair<>("MSI_SubmissionOverview_Deregistered", damagedValue));
        items.add(new Pair<>("MSI_SubmissionOverview_Keys", String.valueOf(carDetail.getDoors())));
        items.add(new Pair<>("MSI_SubmissionOverview_Next_Inspection", String.format("%s/%s", carDetail.getEngineCode(), carDetail.getBodyType())));

        String enabledValue = carDetail.isEnabled() ? "MSI_Global_Yes" : "MSI_Global_No";
        items.add(new Pair<>("MSI_SubmissionOverview_No_Commercial", enabledValue));

        return items;
    }


    private List<Pair<String, String>> buildCarDetailPairs(CarDetail carDetail,
                                                           VehicleSelection vehicleSelection,
                                                           String equipmentString) {
        List<Pair<String, String>> items = new ArrayList<>();


        items.add(new Pair<>("MSI_SubmissionOverview_AccidentCar", carDetail.isInspectionDone() ? "MSI_Global_Yes" : "MSI_Global_No"));
        String repairCosts = carDetail.getSubtitle();
        // A non-empty value must be an integer string: Integer.parseInt throws
        // NumberFormatException otherwise. "1200" adds a row with the formatted number followed
        // directly by the currency sign, while empty or "0" leaves the row out.
        if (!StringUtils.isEmpty(repairCosts) && Integer.parseInt(repairCosts) > 0) {
            items.add(new Pair<>("MSI_SubmissionOverview_RepairCosts", String.format("%s%s", priceFormatter.formatNumber(Integer.valueOf(repairCosts)), translate("MSI_Global_CurrencySign"))));
        }
        items.add(new Pair<>("MSI_SubmissionOverview_Engine", carDetail.isVisible() ? "MSI_SubmissionOverview_Engine_Original" : "MSI_SubmissionOverview_Engine_NotOriginal"));
        // getListing must not be null here.
        items.add(new Pair<>("MSI_SubmissionOverview_Upholstery", vehicleSelection.getListing().getKey()));
        // An empty or null result from getEquipmentValue is shown as "-".
        items.add(new Pair<>("MSI_SubmissionOverview_AC", StringUtils.isEmpty(equipmentString) ? "-" : equipmentString));

        return items;
    }

    // Returns the selected value of the first air-conditioning option (KLI2, KLIM or KLST).
    private String getEquipmentValue(List<VehicleOption> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        VehicleOption option = null;
        for (VehicleOption vehicleOption : list) {
            if ("KLI2".equals(vehicleOption.getOptionName())
                    || "KLIM".equals(vehicleOption.getOptionName())
                    || "KLST".equals(vehicleOption.getOptionName())) {
                option = vehicleOption;
                break;
            }
        }
        if (option == null) {
            return null;
        }
        // The selected index counts across the original values first and then the replacement
        // values, as one combined range.
        Integer selectedIndex = option.getSelectedValue();
        List<OptionValue> originValues = option.getOriginalValues();
        List<OptionValue> replaceValues = option.getReplacementValues();
        int originCount = originValues != null ? originValues.size() : 0;
        int replaceCount = replaceValues != null ? replaceValues.size() : 0;
        int allCount = originCount + replaceCount;

        // An option that does not exist, or one with no selection, gives null, which the catalogue
        // row shows as "-".
        if (!option.getExists() || selectedIndex == null) {
            return null;
        }

        // An index past the combined range, such as 5 when there are 2 originals and 3
        // replacements, gives null.
        if (selectedIndex >= allCount) {
            return null;
        } else {
            OptionValue optionValue;
            // With 2 originals and 3 replacements, index 1 picks originalValues[1], and index 3
            // picks replacementValues[3 - 2] = replacementValues[1].
            if (originCount > 0 && replaceCount > 0) {
                boolean comeFromOrigin = selectedIndex < originCount;
                optionValue = comeFromOrigin ?
                        originValues.get(selectedIndex)
                        : replaceValues.get(selectedIndex - originCount);
            } else if (originCount > 0) {
                optionValue = originValues.get(selectedIndex);
            } else if (replaceCount > 0) {
                optionValue = replaceValues.get(selectedIndex);
            } else {
                return null;
            }

            // The translation key wins over the raw item value whenever it is set.
            String translationKey = optionValue.getItemTranslationKey();
            if (translationKey != null) {
                return translationKey;
            }
            return optionValue.getItemValue();
        }
    }

    private List<Pair<String, String>> buildServicePairs(AppointmentDetails appointmentDetails) {
        List<Pair<String, String>> servicePairs = new ArrayList<>();
        servicePairs.add(new Pair<>("MSI_SubmissionOverview_Sappointment", appointmentDetails.getStatus().getKey()));

        // These three ints are read as primitives, so the getters must not return null.
        int maximumValue = appointmentDetails.getMaximum();
        int mileageValue = appointmentDetails.getPriority();
        int maxMileage = appointmentDetails.getWeight();

        // DateUtils combines the three numbers using the current locale. A null result is shown as
        // "-".
        String lastService = DateUtils.formatSlashedNumbers(localeManager.getLocale(), maximumValue, mileageValue, maxMileage);

        servicePairs.add(new Pair<>("MSI_SubmissionOverview_LServiced",
                StringUtils.isNull((Object) lastService) ? "-" : lastService));

        // Any value of -1 or lower shows "-", while 0 still shows as "0" plus the distance unit.
        int firstMileageValue = appointmentDetails.getMinimum();
        servicePairs.add(new Pair<>("MSI_SubmissionOverview_LSmileage",
                firstMileageValue > -1 ? String.format(localeManager.getLocale(), "%s %s",
                        priceFormatter.formatNumber(firstMileageValue), translate("MSI_Global_DistanceUnit")) : "-"));

        return servicePairs;
    }

    /**
     * Nothing runs until subscription, and then it runs on the subscribing thread. Every exception
     * in the body is caught and passed to onError. Most rows always appear with "-" as the
     * fallback; license plate, dealer id, service date range, service mileage, accident costs and
     * the four tire rows are added only when their data exists.
     */
    public Single<List<Pair<String, String>>> buildFastPriceOverview(Vehicle vehicle, FastPriceResult fastPriceResult) {
        return Single.create(emitter -> {
            try {
                String plate = fastPriceResult.getNote();
                String dealerId = fastPriceResult.getSummary();
                String productionYear = String.valueOf(vehicle.getBuiltYear());
                String fuelValue = vehicle.getFuelType();
                Integer hp = vehicle.getHorsePower();
                String formattedHp = hp != null ? priceFormatter.formatNumber(hp) : null;
                Integer KwValue = vehicle.getKw();
                String formattedKw = KwValue != null ? priceFormatter.formatNumber(KwValue) : null;
                Integer volumeValue = vehicle.getCcm();
                String formattedCcm = volumeValue != null ? priceFormatter.formatNumber(volumeValue) : null;
                String gearBox = vehicle.getGearType();
                String bodyStyle = vehicle.getBodyType();
                // Null details give an empty string, which the Location row turns into "-".
                String location = vehicle.getDetails() != null ?
                        vehicle.getDetails().getLabel() : "";

                List<Pair<String, String>> overview = new ArrayList<>();
                // Plate and dealer id rows are left out entirely when empty, unlike the rows after
                // them, which show "-".
                if (!StringUtils.isEmpty(plate)) {
                    overview.add(new Pair<>("MSI_FastPrice_Overview_LicensePlate", plate));
                }
                if (!StringUtils.isEmpty(dealerId)) {
                    overview.add(new Pair<>("MSI_FastPrice_Overview_ExternalDealerId", dealerId));
                }
                overview.add(new Pair<>("MSI_FastPrice_Overview_ModelYear", StringUtils.isEmpty(productionYear) ? "-" : productionYear));
                overview.add(new Pair<>("MSI_FastPrice_Overview_FuelType", StringUtils.isEmpty(fuelValue) ? "-" : fuelValue));
                // Power is shown only when both the horsepower and kW values are present; if
                // either is missing, the row shows "-".
                overview.add(new Pair<>("MSI_FastPrice_Overview_Power", !StringUtils.isEmpty(formattedHp) && !StringUtils.isEmpty(formattedKw)
                        ? String.format("%s %s/ %s %s", formattedKw, translate("MSI_Global_kW"), formattedHp, translate("MSI_Global_HP")) : "-"));
                overview.add(new Pair<>("MSI_FastPrice_Overview_CylinderCapacity",
                        !StringUtils.isEmpty(formattedCcm) ?
                                String.format("%s  %s", formattedCcm, translate("MSI_Global_CCUnit")) : "-"));
                overview.add(new Pair<>("MSI_FastPrice_Overview_GearBox", StringUtils.isEmpty(gearBox) ? "-" : gearBox));
                overview.add(new Pair<>("MSI_FastPrice_Overview_BodyType", StringUtils.isEmpty(bodyStyle) ? "-" : bodyStyle));
                overview.add(new Pair<>("MSI_FastPrice_Overview_Location", StringUtils.isEmpty(location) ? "-" : location));
                // This row is always formatted from the min and max values, with no null check
                // before formatServiceDate.
                String resultFirstInspection = formatServiceDate(fastPriceResult.getMinValue(), fastPriceResult.getMaxValue());
                overview.add(new Pair<>("MSI_FastPrice_Overview_FirstRegDate", resultFirstInspection));
                String resultNumberOfOwners = fastPriceResult.getMedianValue() != null ? fastPriceResult.getMedianValue().toString() : "-";
                overview.add(new Pair<>("MSI_FastPrice_Overview_NumberOwners", resultNumberOfOwners));
                String resultServiceAppointments = fastPriceResult.getPriceSource() != null ? fastPriceResult.getPriceSource().getKey() : "-";
                overview.add(new Pair<>("MSI_FastPrice_Overview_ServiceAppointments", resultServiceAppointments));
                Integer lowLimit = fastPriceResult.getLowerLimit();
                Integer upLimit = fastPriceResult.getUpperLimit();
                // The date row needs both limits. If either is null, the row is left out.
                if (lowLimit != null && upLimit != null) {
                    String lowLimitString = formatServiceDate(lowLimit, upLimit);
                    overview.add(new Pair<>("MSI_FastPrice_Overview_ServiceAppointmentsDate", lowLimitString));
                }
                Integer lastServiceMileage = fastPriceResult.getAdjustment();
                if (lastServiceMileage != null) {
                    String resultLastServiceMileage = String.format("%s %s",
                            priceFormatter.formatNumber(lastServiceMileage), translate("MSI_Global_DistanceUnit"));
                    overview.add(new Pair<>("MSI_FastPrice_Overview_ServiceAppointmentsMileage", resultLastServiceMileage));
                }
                String resultInspectionExpiry = formatServiceDate(fastPriceResult.getDistance(), fastPriceResult.getCount());
                overview.add(new Pair<>("MSI_FastPrice_Overview_InspectionExpiry", resultInspectionExpiry));
                // Tri-state: null gives "-", true gives the MSI_Global_Yes key and false gives
                // MSI_Global_No.
                String resultAccidentCar = fastPriceResult.getHighlighted() != null ?
                        fastPriceResult.getHighlighted() ? "MSI_Global_Yes" : "MSI_Global_No" : "-";
                overview.add(new Pair<>("MSI_FastPrice_Overview_AccidentCar", resultAccidentCar));

                // The cost row exists only for a confirmed accident car. A null or false flag
                // leaves it out.
                boolean isAccidentCar = fastPriceResult.getHighlighted() != null && fastPriceResult.getHighlighted();
                if (isAccidentCar) {
                    String accidentCosts = fastPriceResult.getRangeStart() != null ?
                            String.format("%s%s", priceFormatter.formatNumber(fastPriceResult.getRangeStart()),
                                    translate("MSI_Global_CurrencySign")) : "-";
                    overview.add(new Pair("MSI_FastPrice_Overview_AccidentCarCosts", accidentCosts));
                }

                String resultMileage = fastPriceResult.getRangeEnd() != null ?
                        String.format("%s %s", priceFormatter.formatNumber(fastPriceResult.getRangeEnd()),
                                translate("MSI_Global_DistanceUnit")) : "-";
                overview.add(new Pair<>("MSI_FastPrice_Overview_Mileage", resultMileage));
                String resultTechnicalCondition = fastPriceResult.getPriceLevel() != null ?
                        fastPriceResult.getPriceLevel().getKey() : "-";
                overview.add(new Pair<>("MSI_FastPrice_Overview_TechnicalCondition", resultTechnicalCondition));
                String resultInteriorCondition = fastPriceResult.getCurrentLevel() != null ?
                        fastPriceResult.getCurrentLevel().getKey() : "-";
                overview.add(new Pair<>("MSI_FastPrice_Overview_InteriorCondition", resultInteriorCondition));
                String resultExteriorCondition = fastPriceResult.getRecommendedLevel() != null ?
                        fastPriceResult.getRecommendedLevel().getKey() : "-";
                overview.add(new Pair<>("MSI_FastPrice_Overview_ExteriorCondition", resultExteriorCondition));
                String resultVatDeductible = fastPriceResult.getVerified() != null ?
                        fastPriceResult.getVerified() ? "MSI_Global_Yes" : "MSI_Global_No" : "-";
                overview.add(new Pair<>("MSI_FastPrice_Overview_VatDeductible", resultVatDeductible));
                String resultSeats = fastPriceResult.getScore() != null ? fastPriceResult.getScore().toString() : "-";
                overview.add(new Pair<>("MSI_FastPrice_Overview_Seats", resultSeats));

                // Each tire row is added only when its value is set, in the fixed order main type,
                // main rim, secondary type, secondary rim.
                if (fastPriceResult.getPosition() != null) {
                    overview.add(new Pair("MSI_FastPrice_Overview_MainTireType",
                            fastPriceResult.getPosition().getKey()));
                }
                if (fastPriceResult.getCategory() != null) {
                    overview.add(new Pair("MSI_FastPrice_Overview_MainTireRim",
                            fastPriceResult.getCategory().getKey()));
                }
                if (fastPriceResult.getSubPosition() != null) {
                    overview.add(new Pair("MSI_FastPrice_Overview_SecondaryTireType",
                            fastPriceResult.getSubPosition().getKey()));
                }
                if (fastPriceResult.getSubCategory() != null) {
                    overview.add(new Pair("MSI_FastPrice_Overview_SecondaryTireRim",
                            fastPriceResult.getSubCategory().getKey()));
                }

                // Skips emitting once the subscriber has disposed.
                if (emitter.isDisposed()) {
                    return;
                }
                emitter.onSuccess(overview);
            } catch (Exception e) {
                // In RxJava, onError on a disposed emitter is routed to the global error handler,
                // so the error is dropped here instead.
                if (emitter.isDisposed()) {
                    return;
                }
                emitter.onError(e);
            }
        });
    }

    /**
     * The first argument is zero-padded to two digits and the second is right-aligned in four
     * characters, formatted with the current locale. For example, (3, 2019) gives "03/2019", and
     * (12, 987) gives "12/ 987".
     */
    private String formatServiceDate(Integer year, Integer month) {
        return String.format(localeManager.getLocale(), "%02d/%4d", year, month);
    }
}
