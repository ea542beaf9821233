/*
 * Rewrites stored inspection data when the CarDetails database is upgraded, one step per schema
 * version crossed. migrate keeps the helper it is given and, for each version from the old one up
 * to the new one, runs that version's steps: converting damage JSON and recomputing service and
 * additional progress, recomputing picture progress, or adding price columns. Progress values are
 * written into InspectionData rows matched by stock number. Steps that read through the kept
 * helper need migrate to have set it first; the others, and the progress writer, get a helper from
 * OpenHelperManager and release it in a finally block.
 */
package com.brisavia.msi.data.local.db.cardetails.migration;

import android.content.Context;

import com.brisavia.msi.data.local.db.cardetails.CarDetailsDbHelper;
import com.brisavia.msi.mapper.CarInspectionMapper;
import com.brisavia.msi.mapper.ServiceMapper;
import com.brisavia.msi.data.local.db.table.CarInspectionData;
import com.brisavia.msi.data.local.db.table.CarPartImageData;
import com.brisavia.msi.data.local.db.table.DamageData;
import com.brisavia.msi.data.local.db.table.InspectionData;
import com.brisavia.msi.data.local.db.table.ServiceData;
import com.brisavia.msi.carDetail.CarDetail;
import com.brisavia.msi.damage.CarPart;
import com.brisavia.msi.damage.DamageCarPart;
import com.brisavia.msi.model.inspection.damages.DamageCarPartModel;
import com.brisavia.msi.model.inspection.damages.DamageCarSubPartModel;
import com.brisavia.msi.model.inspection.damages.DamageTypeModel;
import com.brisavia.msi.util.Logger;
import com.brisavia.msi.util.PickerData;
import com.brisavia.msi.util.ScoreCalculator;
import com.brisavia.msi.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InspectionMigrator {

    private final Context context;
    private final Gson gson;
    private final ScoreCalculator progressCalculator;
    private final ServiceMapper serviceCalculator;

    private final CarInspectionMapper inspectionMapper;
    /**
     * Set by migrate and read by the steps that query tables; null until migrate runs.
     */
    private CarDetailsDbHelper dbHelper;

    public InspectionMigrator(Context context, Gson gson, ScoreCalculator progressCalculator,
                              ServiceMapper serviceCalculator, CarInspectionMapper inspectionMapper) {
        this.gson = gson;
        this.context = context;
        this.progressCalculator = progressCalculator;
        this.serviceCalculator = serviceCalculator;
        this.inspectionMapper = inspectionMapper;
    }

    /**
     * Step for version 8: an SQL error is logged, not thrown, so the upgrade goes on.
     */
    private void addFixedFastPriceColumn() {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);
        try {
            Dao<InspectionData, String> inspectionDao = helper.getInspectionDao();

            inspectionDao.executeRaw("ALTER TABLE `InspectionData` ADD COLUMN fixedFastPrice INTEGER;");
        } catch (SQLException e) {
            Logger.errorWithThrowable(InspectionMigrator.class.getName(), e);
        } finally {
            OpenHelperManager.releaseHelper();
        }
    }

    /**
     * For every car inspection, maps the row to a CarDetail, counts its filled fields using the
     * country code of the InspectionData with the same stock number, and stores that count as
     * additionalSectionProgress.
     */
    private void updateAdditionalSectionProgress() throws SQLException {
        List<CarInspectionData> inspectionDataList = dbHelper.getCarInspectionDao().queryForAll();

        for (CarInspectionData inspectionData : inspectionDataList) {
            String stockNumber = inspectionData.getStockNumber();
            InspectionData inspection = findInspectionByStockNumber(stockNumber);

            CarDetail carDetail = inspectionMapper.toInspectionModel(inspectionData);
            int additionalSectionProgress = progressCalculator.countFilledFields(carDetail, inspection.getCountryCode());

            updateInspectionProgress(stockNumber, "additionalSectionProgress",
                    additionalSectionProgress);
        }
    }

    /**
     * Converts the main part, sub part and damage type JSON of every DamageData row from the shape
     * read by the entry classes below into the JSON of the damage models, then saves the row.
     */
    private void migrateDamageData() throws SQLException {
        Dao<DamageData, String> dao = dbHelper.getDamageDao();
        List<DamageData> damageDataList = dao.queryForAll();

        for (DamageData damageData : damageDataList) {
            String mainPart = damageData.getMainPart();

            DamagePartEntry partEntry = gson.fromJson(mainPart, DamagePartEntry.class);
            DamageCarPartModel damageCarPartModel = new DamageCarPartModel();
            String key = partEntry.key;
            // Only this roof key is renamed: damage-type-roof becomes paKey damage-body-roof and
            // translation key MSI_DamageTypes_damage-body-roof.
            if (key.equals("damage-type-roof")) {
                key = "damage-body-roof";
            }

            damageCarPartModel.setPaKey(key);
            damageCarPartModel.setTranslationKey(String.format("MSI_DamageTypes_%s", key));
            damageData.setMainPart(gson.toJson(damageCarPartModel));

            String subPart = damageData.getSubPart();
            DamageSubPartEntry subPartEntry = gson.fromJson(subPart, DamageSubPartEntry.class);
            DamageCarSubPartModel subPartModel = new DamageCarSubPartModel();
            subPartModel.setPaKey(subPartEntry.key);
            subPartModel.setTranslationKey(String.format("MSI_DamageTypes_%s", subPartEntry.key));
            // The entry's order becomes the sub part id, just as the damage type's order becomes
            // its type id below.
            subPartModel.setPartId(subPartEntry.order);
            damageData.setSubPart(gson.toJson(subPartModel));

            String damageType = damageData.getDamageType();
            DamageTypeEntry damageTypeEntry = gson.fromJson(damageType, DamageTypeEntry.class);
            DamageTypeModel damageTypeModel = new DamageTypeModel();
            damageTypeModel.setPaKey(damageTypeEntry.key);
            damageTypeModel.setTranslationKey(String.format("MSI_DamageTypes_%s", damageTypeEntry.key));
            damageTypeModel.setDamageTypeId(damageTypeEntry.order);
            damageData.setDamageType(gson.toJson(damageTypeModel));

            // Writes the row back under its existing id with the three converted JSON columns.
            dao.createOrUpdate(damageData);
        }
    }

    /**
     * Sets picture progress per stock number as the share of required car parts that are covered.
     * A part counts when it has a file path or is flagged as having no image, and the set counts
     * each part once however many images it has. Example: 5 of 12 required parts gives ceil(41.67)
     * = 42.
     */
    private void updatePicturesProgress() {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);
        try {
            Dao<CarPartImageData, String> carPartImageDao = helper.getCarPartImageDao();
            List<CarPartImageData> carPartImages = carPartImageDao.queryForAll();

            Map<String, Set<CarPart>> takenImagesAmount = new HashMap<>();
            // The required list decides both which images count and the denominator.
            ArrayList<DamageCarPart> requiredImages = PickerData.getCarPartImages();
            int partsCount = requiredImages.size();

            for (CarPartImageData part : carPartImages) {
                CarPart carPart = CarPart.fromPartName(part.getCarPart());

                // Images of parts outside the required list are ignored.
                if (containsCarPart(carPart, requiredImages)) {
                    String stockNumber = part.getStockNumber();
                    if (part.getImageNotAvailable() || !StringUtils.isEmpty(part.getFilePath())) {
                        Set<CarPart> takenParts = takenImagesAmount.get(stockNumber);
                        if (takenParts == null) {
                            takenParts = new HashSet<>(partsCount);
                        }

                        takenParts.add(carPart);
                        takenImagesAmount.put(stockNumber, takenParts);
                    }
                }
            }

            Dao<InspectionData, String> inspectionDao = helper.getInspectionDao();
            // Only stock numbers with at least one counted part are updated; other inspections
            // keep their stored value.
            for (Map.Entry<String, Set<CarPart>> items : takenImagesAmount.entrySet()) {
                int progress = (int)Math.ceil(((float) items.getValue().size() / partsCount) * 100F);

                UpdateBuilder<InspectionData, String> updateBuilder = inspectionDao.updateBuilder();
                updateBuilder.where().eq("stockNumber", items.getKey());
                updateBuilder.updateColumnValue("picturesSectionProgress", progress);

                updateBuilder.update();
            }
        } catch (SQLException e) {
            // Errors are printed, not rethrown, so the remaining steps of migrate still run.
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
    }

    /**
     * Clamps belt change dates that lie in the future, scores each service record, writes the
     * score as serviceSectionProgress and saves the clamped record.
     */
    private void updateServiceProgress() throws SQLException {
        Dao<ServiceData, String> dao = dbHelper.getServiceDao();
        List<ServiceData> serviceDataList = dao.queryForAll();

        for (ServiceData serviceData : serviceDataList) {
            int beltChangeMonth = serviceData.getDriveBeltChangeMonth();
            int beltChangeYear = serviceData.getDriveBeltChangeYear();
            if (beltChangeMonth > 0 && beltChangeMonth <= 12) {
                Calendar now = Calendar.getInstance();
                int currentYear = now.get(Calendar.YEAR);
                // Calendar.MONTH counts from zero while the stored month runs 1 to 12, so
                // currentMonth + 1 is this month. Example: in March currentMonth is 2; a stored
                // month 5 of the current year becomes 3, and a stored 3 is written back as 3.
                int currentMonth = now.get(Calendar.MONTH);
                // A belt change month later than the current one is clamped to the current month
                if (beltChangeYear == currentYear && beltChangeMonth > currentMonth) {
                    serviceData.setDriveBeltChangeMonth(currentMonth + 1);
                }
            }

            // Scored after the clamp, so the saved progress matches the saved month.
            int progress = progressCalculator.calculateAppointmentScore(serviceCalculator.toServiceModel(serviceData));
            updateInspectionProgress(serviceData.getStockNumber(), "serviceSectionProgress", progress);

            dao.createOrUpdate(serviceData);
        }
    }

    /**
     * Each step is keyed by the version being upgraded from, and the body runs at least once for
     * oldVersion. Example: 1 to 9 runs the steps for versions 1, 6, 7 and 8 in that order; 7 to 9
     * runs only the column additions of versions 7 and 8.
     */
    public void migrate(CarDetailsDbHelper dbHelper, int oldVersion, int newVersion) throws SQLException {
        this.dbHelper = dbHelper;
        int version = oldVersion;
        do {
            if (version == 1) {
                migrateDamageData();
                updateServiceProgress();
                updateAdditionalSectionProgress();
            }

            if (version == 6) {
                updatePicturesProgress();
            }

            if (version == 7) {
                addFastPriceColumns();
            }

            if (version == 8) {
                addFixedFastPriceColumn();
            }

            version++;
        } while (version < newVersion);
    }

    /**
     * Step for version 7. The two boolean columns default to 0, so existing rows read as false; if
     * one statement fails, the rest are skipped and the error is logged.
     */
    private void addFastPriceColumns() {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);
        try {
            Dao<InspectionData, String> inspectionDao = helper.getInspectionDao();

            String query = "ALTER TABLE `InspectionData` ADD COLUMN ";
            inspectionDao.executeRaw(query + "fastPriceMin INTEGER;");
            inspectionDao.executeRaw(query + "fastPriceMax INTEGER;");
            inspectionDao.executeRaw(query + "fullEvaluationStarted BOOLEAN DEFAULT 0;");
            inspectionDao.executeRaw(query + "fastPriceDataLoaded BOOLEAN DEFAULT 0;");

        } catch (SQLException e) {
            Logger.errorWithThrowable(InspectionMigrator.class.getName(), e);
        } finally {
            OpenHelperManager.releaseHelper();
        }
    }

    /**
     * Linear scan that compares parts by reference with ==.
     */
    private boolean containsCarPart(CarPart carPart, ArrayList<DamageCarPart> requiredImages) {
        for (DamageCarPart requiredImage : requiredImages) {
            if (requiredImage.getPart() == carPart) {
                return true;
            }
        }

        return false;
    }

    /**
     * Sets one integer column on the InspectionData rows with this stock number, taking the column
     * name as text. With no matching row nothing changes; SQL errors reach the caller after the
     * helper is released.
     */
    private void updateInspectionProgress(String stockNumber,
                                          String column,
                                          int progress) throws SQLException {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);
        try {
            Dao<InspectionData, String> dao = helper.getInspectionDao();
            UpdateBuilder<InspectionData, String> updateBuilder = dao.updateBuilder();
            updateBuilder.where().eq("stockNumber", stockNumber);
            updateBuilder.updateColumnValue(column, progress);

            updateBuilder.update();
        } finally {
            OpenHelperManager.releaseHelper();
        }
    }

    /**
     * Returns the first InspectionData with this stock number, or null when none exists, with only
     * the selected columns filled in.
     */
    private InspectionData findInspectionByStockNumber(String stockNumber) throws SQLException {
        QueryBuilder<InspectionData, String> queryBuilder = dbHelper.getInspectionDao().queryBuilder();
        // Only the columns this step reads: the columns of later versions are not there yet.
        queryBuilder.selectColumns("stockNumber", "countryCode");
        queryBuilder.where().eq("stockNumber", stockNumber);
        return queryBuilder.queryForFirst();
    }

    /**
     * Stored main part JSON read by migrateDamageData, which uses only key.
     */
    private class DamagePartEntry {
        @SerializedName("a")
        private String name;
        @SerializedName("b")
        private String title;
        @SerializedName("c")
        private String key;
        @SerializedName("d")
        private List<DamageSubPartEntry> subParts;
    }

    /**
     * Stored sub part JSON; migrateDamageData reads order and key.
     */
    private class DamageSubPartEntry {
        @SerializedName("a")
        private String name;
        @SerializedName("b")
        private String title;
        @SerializedName("c")
        private int order;
        @SerializedName("d")
        private String key;
        @SerializedName("e")
        private List<DamageTypeEntry> types;
    }

    /**
     * Stored damage type JSON; migrateDamageData reads order and key.
     */
    private class DamageTypeEntry {
        @SerializedName("a")
        private String name;
        @SerializedName("b")
        private String title;
        @SerializedName("c")
        private int order;
        @SerializedName("d")
        private String key;
    }
}
