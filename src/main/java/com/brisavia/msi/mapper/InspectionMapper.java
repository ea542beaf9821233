/*
 * Turns the locally stored inspection rows into one InspectionReport for the backend.
 * mapInspection is the single public entry: it calls one private mapper per report section and
 * gathers the test drive answer ids itself. The tire rows feed two sections, the wheel list and
 * the brake entries appended to the damage list. The Gson instance is used only to parse JSON
 * strings kept in damage rows, and no state is kept between calls, so one mapper can build any
 * number of reports.
 */
package com.brisavia.msi.mapper;

import com.brisavia.msi.data.local.db.table.CarColorData;
import com.brisavia.msi.data.local.db.table.CarInspectionData;
import com.brisavia.msi.data.local.db.table.CarPartImageData;
import com.brisavia.msi.data.local.db.table.DamageData;
import com.brisavia.msi.data.local.db.table.ServiceData;
import com.brisavia.msi.data.local.db.table.TestDriveAnswerData;
import com.brisavia.msi.data.local.db.table.TireData;
import com.brisavia.msi.data.remote.dto.CarColor;
import com.brisavia.msi.data.remote.dto.CarImage;
import com.brisavia.msi.data.remote.dto.CarInspectionDetails;
import com.brisavia.msi.data.remote.dto.Damage;
import com.brisavia.msi.data.remote.dto.EquipmentItem;
import com.brisavia.msi.data.remote.dto.InspectionReport;
import com.brisavia.msi.data.remote.dto.Wheel;
import com.brisavia.msi.carDetail.EnvironmentClass;
import com.brisavia.msi.tiresbreaks.BrakePart;
import com.brisavia.msi.tiresbreaks.DamageType;
import com.brisavia.msi.tiresbreaks.WheelPosition;
import com.brisavia.msi.vehicleoption.OptionValue;
import com.brisavia.msi.vehicleoption.VehicleOption;
import com.brisavia.msi.model.inspection.damages.DamageCarSubPartModel;
import com.brisavia.msi.model.inspection.damages.DamageTypeModel;
import com.brisavia.msi.util.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper that builds response that should be sent to backend
 */

public class InspectionMapper {

    /**
     * Supplied by the constructor and used only in mapDamages, to read the JSON held in each
     * damage row's sub part and damage type columns.
     */
    private final Gson gson;

    public InspectionMapper(Gson gson) {
        this.gson = gson;
    }

    /**
     * Every argument except answersData must be non-null: the list arguments have their size read,
     * and carInspectionData, carColorData and serviceData have getters called. tiresData goes to
     * both mapTires and mapDamages, because a tire row holds both tread data and an optional brake
     * condition.
     */
    public InspectionReport mapInspection(List<VehicleOption> equipmentItems,
                                          CarInspectionData carInspectionData,
                                          CarColorData carColorData,
                                          List<TireData> tiresData,
                                          List<CarPartImageData> imageData,
                                          List<DamageData> damagesData,
                                          ServiceData serviceData,
                                          List<TestDriveAnswerData> answersData) {
        InspectionReport report = new InspectionReport();

        // List of car equipment options answered by the inspector
        report.setEquipmentItems(mapQuestionAnswers(equipmentItems));

        // Different kind of car information entered during inspection
        report.setCarInspectionDetails(mapVehicleInfo(carInspectionData, serviceData));

        // Car colors and upholstery data
        report.setCarColor(mapColor(carColorData));

        // List of tires
        report.setWheels(mapTires(tiresData));

        // List of car photos associated with this inspection
        report.setActiveCarImages(mapPartImages(imageData));

        // List of car damages
        report.setDamages(mapDamages(damagesData, tiresData));

        // Collect ids of all test drive answers
        final List<Integer> answers = new ArrayList<>();
        // A null answer list still gives an empty list in the report rather than null. Only the
        // answer id of each row is sent; the question id is dropped, and rows sharing an answer id
        // give repeated entries.
        if (answersData != null) {
            for (TestDriveAnswerData answer : answersData) {
                answers.add(answer.getAnswerId());
            }
        }
        report.setTestDriveAnswers(answers);

        return report;
    }

    /**
     * Output order is fixed: one entry per damage row in input order, then one brake entry per
     * tire that has a brake condition key, in tire order. Classic entries carry a photo backend id
     * and no value; brake entries carry a value and no photo.
     */
    private ArrayList<Damage> mapDamages(List<DamageData> damageData, List<TireData> tiresData) {
        ArrayList<Damage> damages = new ArrayList<>(damageData.size());
        // Map classic damages
        for (DamageData damage : damageData) {
            // Both columns hold JSON text; each is parsed into its model only to read one id.
            DamageCarSubPartModel damageSubPart = gson.fromJson(damage.getSubPart(), DamageCarSubPartModel.class);
            DamageTypeModel damageType = gson.fromJson(damage.getDamageType(), DamageTypeModel.class);
            Damage newDamage = new Damage(
                                    damageSubPart.getPartId(),
                                    damageType.getDamageTypeId(),
                                    null,
                                    damage.getPhotoBackendId()
                                );
            damages.add(newDamage);
        }
        // Map brake damages
        for (TireData tire : tiresData) {
            // Skip tires without a brake condition
            String brakeCondition = tire.getBrakeConditionKey();
            // Tires with an empty brake condition key add nothing here, though mapTires may still
            // send them as wheels.
            if (StringUtils.isEmpty(brakeCondition)) {
                continue;
            }
            // Load brake condition model
            DamageType damageType = DamageType.fromKey(brakeCondition);

            // Load brake part model
            BrakePart breakPart = BrakePart.fromWheel(WheelPosition.fromId(tire.getPartId()));

            // Build and add damage
            Damage newDamage = new Damage(
                                    breakPart.getBreakPartId(),
                                    damageType.getDamageTypeId(),
                                    damageType.getDamageValue(),
                                    null
                               );
            // The part id is looked up through the wheel position of the tire's part id, and both
            // the type id and the value come from the DamageType found by the stored key.
            damages.add(newDamage);
        }
        return damages;
    }

    /**
     * Copies the three stored color fields unchanged, so a -1 stored by VehicleColorMapper for a
     * missing choice is passed on as -1.
     */
    private CarColor mapColor(CarColorData carColorData) {
        return new CarColor(
                carColorData.getExterior(),
                carColorData.getExteriorOriginal(),
                carColorData.getUpholsteryMaterial()
        );
    }

    /**
     * Only images with a backend id are sent; the rest are dropped, so the result may be shorter
     * than the input and keeps input order.
     */
    private ArrayList<CarImage> mapPartImages(List<CarPartImageData> imagesData) {
        ArrayList<CarImage> images = new ArrayList<>(imagesData.size());
        for (CarPartImageData image : imagesData) {
            if (image.getBackendId() != null) {
                CarImage carImage = new CarImage(image.getBackendId());
                images.add(carImage);
            }
        }
        return images;
    }

    /**
     * Produces at most one Wheel per tire row, in input order; rows that hasAnyTireValue rejects
     * are left out entirely, even if their DOT flag or secondary flag is set.
     */
    private ArrayList<Wheel> mapTires(List<TireData> tiresData) {
        ArrayList<Wheel> tires = new ArrayList<>(tiresData.size());
        for (TireData tire : tiresData) {
            int depth = tire.getProfileDepth();
            int typeId = tire.getTireTypeId();
            int materialId = tire.getRimTypeId();
            int partId = tire.getTirePartId();
            int week = tire.getWeek();
            int year = tire.getYear();
            boolean notAvailable = tire.isDotNotAvailable();
            boolean manual = tire.isSecondary();

            // The DOT code is the week and the last two digits of the year, each zero-padded to
            // two places: week 7 with year 2019 gives "0719". When the DOT is marked unavailable
            // it is null whatever the week and year.
            String dot = notAvailable ? null : String.format("%02d%02d", week, (year % 100));

            // Send tire information only if at least one field contains value and not default
            if (hasAnyTireValue(depth, typeId, materialId, week, year)) {
                tires.add(new Wheel(depth, typeId, materialId, partId, dot, manual));
            }
        }
        return tires;
    }

    /**
     * -1 marks an unset value, so zero counts as set: depth 0 with every other value -1 returns
     * true, while all five at -1 returns false.
     */
    private boolean hasAnyTireValue(int depth, int typeId, int materialId, int week, int year) {
        return depth > -1 || typeId > -1 || materialId > -1 || week > -1 || year > -1;
    }

    /**
     * Text fields holding numbers are parsed with Integer.valueOf or Double.valueOf; an empty
     * value becomes null, and text that is not a number throws NumberFormatException out of
     * mapInspection. serviceData supplies the service book flag, drive belt and last service
     * fields and the appointment id.
     */
    private CarInspectionDetails mapVehicleInfo(CarInspectionData data, ServiceData serviceData) {
        CarInspectionDetails details = new CarInspectionDetails();

        String mileage = data.getMileage();
        details.setMileage(StringUtils.isEmpty(mileage) ? null : Integer.valueOf(mileage));
        details.setSeats(data.getSeats());
        details.setHasLpg(data.getHasLpg());
        details.setLpgNote(data.getLpgNote());
        details.setLicensePlate(data.getLicensePlate());

        String firstRegistrationMonth = data.getFirstRegistrationMonth();
        String firstRegistrationYear = data.getFirstRegistrationYear();
        if (!StringUtils.isEmpty(firstRegistrationMonth) && !StringUtils.isEmpty(firstRegistrationYear)) {
            // Month and year are both required; the value is built as year-month-01 with the
            // strings inserted as stored, without padding. The same rule applies to the
            // deregistration and inspection expiry values below.
            details.setFirstRegistrationDate(String.format("%s-%s-01", firstRegistrationYear, firstRegistrationMonth));
        }

        details.setCountryOfOrigin(data.getCountryOfOrigin());
        details.setCountryOfRegistration(data.getCountryOfRegistration());
        details.setCarWasDeregistratedBool(data.getCarWasDeregistratedBool());

        String deregistratedMonth = data.getDeregistratedMonth();
        String deregistratedYear = data.getDeregistratedYear();
        if (!StringUtils.isEmpty(deregistratedMonth) && !StringUtils.isEmpty(deregistratedYear)) {
            details.setCarWasDeregistratedDate(String.format("%s-%s-01", deregistratedYear, deregistratedMonth));
        }

        details.setCarPreownerCount(data.getCarPreownerCount());

        String inspectionExpiryMonth = data.getInspectionExpiryMonth();
        String inspectionExpiryYear = data.getInspectionExpiryYear();
        if (!StringUtils.isEmpty(inspectionExpiryMonth) && !StringUtils.isEmpty(inspectionExpiryYear)) {
            details.setInspectionExpiryDate(String.format("%s-%s-01", inspectionExpiryYear, inspectionExpiryMonth));
        }

        details.setHandoverKeyCount(data.getHandoverKeyCount());

        // Stored as a local id and sent as the class's server key; if fromId returns null, the
        // field stays unset.
        EnvironmentClass environmentalClass = EnvironmentClass.fromId(data.getEnvironmentalClass());
        if (environmentalClass != null) {
            details.setEnvironmentalClass(environmentalClass.getServerKey());
        }

        details.setHasCoc(data.getHasCoc());
        details.setVatDeductible(data.getVatDeductible());
        details.setDamageBool(data.getDamageBool());

        String damageValue = data.getDamageValue();
        details.setDamageValue(StringUtils.isEmpty(damageValue) ? null : Double.valueOf(damageValue));
        details.setCarSpecOrgengineBool(data.getCarSpecOrgengineBool());

        String carSpecReplengineMileage = data.getCarSpecReplengineMileage();
        details.setCarSpecReplengineMileage(StringUtils.isEmpty(carSpecReplengineMileage) ? null : Integer.valueOf(carSpecReplengineMileage));
        details.setCarAttrCommBool(data.getCarAttrCommBool());

        String carAttrCommType = data.getCarAttrCommType();
        details.setCarAttrCommType(StringUtils.isEmpty(carAttrCommType) ? null : Integer.valueOf(carAttrCommType));
        details.setHasTuning(data.getHasTuning());
        details.setTuningNote(data.getTuningNote());
        details.setZrtInventoryType(data.getInventoryType());
        details.setHasMetallicColor(data.getHasMetallicColor());

        String paintHood = data.getPaintHood();
        details.setPaintHood(StringUtils.isEmpty(paintHood) ? null : Double.valueOf(paintHood));

        String paintDoorDriver = data.getPaintDoorDriver();
        details.setPaintDoorDriver(StringUtils.isEmpty(paintDoorDriver) ? null : Double.valueOf(paintDoorDriver));

        String paintDoorPassenger = data.getPaintDoorPassenger();
        details.setPaintDoorPassenger(StringUtils.isEmpty(paintDoorPassenger) ? null : Double.valueOf(paintDoorPassenger));
        // No separate service book value is stored; it is true exactly when a service book photo
        // path is present.
        details.setServiceBook(!StringUtils.isEmpty(serviceData.getServiceBookPhotoPath()));

        int day = serviceData.getDriveBeltChangeDay();
        int month = serviceData.getDriveBeltChangeMonth();
        int year = serviceData.getDriveBeltChangeYear();
        // All three parts must be positive; the value is formatted without padding as
        // year-month-day, so day 5, month 3, year 2020 gives "2020-3-5".
        if (day > 0 && month > 0 && year > 0) {
            details.setServiceDriveBeltChangeOn(String.format("%d-%d-%d", year, month, day));
        }

        int mileageValue = serviceData.getMileage();
        // Any negative mileage is sent as null, while zero is sent as zero.
        details.setServiceDriveBeltChangeMileage(mileageValue > -1 ? mileageValue : null);
        details.setOtherNotes(data.getOtherNotes());
        details.setVin(data.getVin());
        details.setCo2Emission(data.getCarCo2Emissions());
        details.setServiceAppointments(serviceData.getServiceAppointmentId());
        int lastServiceYear = serviceData.getLastServiceYear();
        int lastServiceMonth = serviceData.getLastServiceMonth();
        int lastServiceDay = serviceData.getLastServiceDay();
        int lastServiceMileage = serviceData.getLastServiceMileage();

        // Only -1 is treated as unset here, unlike the drive belt mileage above, where any
        // negative value is.
        if (lastServiceMileage != -1) {
            details.setLastServiceMileage(lastServiceMileage);
        }
        // Same rule and format as the drive belt value: all three parts positive, year-month-day
        // without padding.
        if (lastServiceDay > 0 && lastServiceMonth > 0 && lastServiceYear > 0) {
            details.setLastServiceOn(String.format("%d-%d-%d", lastServiceYear, lastServiceMonth, lastServiceDay));
        }

        return details;
    }

    /**
     * Maps each option to an equipment item. getExists() must not return null, because the
     * condition below unboxes it.
     */
    private ArrayList<EquipmentItem> mapQuestionAnswers(List<VehicleOption> options) {
        ArrayList<EquipmentItem> answers = new ArrayList<>(options.size());
        for (VehicleOption option : options) {
            Boolean isAvailable = option.getExists();
            long optionId = option.getOptionId();
            Integer selectedId = option.getSelectedValue();
            List<OptionValue> original = option.getOriginalValues();
            List<OptionValue> replacements = option.getReplacementValues();
            // A null value list counts as empty.
            int originalCount = original != null ? original.size() : 0;
            int variantCount = replacements != null ? replacements.size() : 0;
            int variantsSum = originalCount + variantCount;

            // Mark selected value as null if value is not set or selected index is not present in datasets
            Boolean isOriginal = null;
            Long valueId = null;
            // selectedId indexes the originals followed by the replacements. A null or too large
            // index, or an option marked as not existing, leaves both valueId and the type null,
            // while the option itself is still sent.
            if (isAvailable && selectedId != null && selectedId < variantsSum) {
                if (originalCount > 0 && variantCount > 0) {
                    // With 3 originals and 2 replacements, index 4 is not below 3, so it reads
                    // replacements.get(1) and is marked as a replacement.
                    isOriginal = selectedId < originalCount;
                    OptionValue selectedValue = isOriginal ? original.get(selectedId) : replacements.get((selectedId - originalCount));
                    valueId = selectedValue.getItemId();
                } else if (originalCount > 0) {
                    // With only one list filled, the index is used on that list directly; the
                    // bound check above already keeps it within that list's size.
                    isOriginal = true;
                    OptionValue selectedValue = original.get(selectedId);
                    valueId = selectedValue.getItemId();
                } else if (variantCount > 0) {
                    isOriginal = false;
                    OptionValue selectedValue = replacements.get(selectedId);
                    valueId = selectedValue.getItemId();
                }
            }
            // 1 marks an original value, 2 a replacement
            Integer selectedType = null;
            if (isOriginal != null) {
                selectedType = isOriginal ? 1 : 2;
            }
            // valueId holds the item id of the chosen value, not its index.
            EquipmentItem equipmentItem = new EquipmentItem(isAvailable, optionId, valueId, selectedType);
            answers.add(equipmentItem);
        }
        return answers;
    }
}
