/*
 * Builds an SQLite file at the helper's database path from ORMLite's create statements for every
 * class in TABLES, with the fast price columns removed. The file gets one inspection, its car
 * details, a damage and six pictures, and is marked version 1. The test then obtains
 * CarDetailsDbHelper from OpenHelperManager, which opens and upgrades the file. It checks the
 * version, the kept rows, the progress values the migration computes and the rewritten damage
 * JSON. closeHelper runs after the test to close and drop the shared helper.
 */
package com.brisavia.msi.data.local.db.cardetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brisavia.msi.damage.CarPart;
import com.brisavia.msi.data.local.db.table.CarColorData;
import com.brisavia.msi.data.local.db.table.CarInspectionData;
import com.brisavia.msi.data.local.db.table.CarPartImageData;
import com.brisavia.msi.data.local.db.table.DamageData;
import com.brisavia.msi.data.local.db.table.EquipmentData;
import com.brisavia.msi.data.local.db.table.InspectionData;
import com.brisavia.msi.data.local.db.table.ServiceData;
import com.brisavia.msi.data.local.db.table.TestDriveAnswerData;
import com.brisavia.msi.data.local.db.table.TireData;
import com.brisavia.msi.model.inspection.damages.DamageCarPartModel;
import com.brisavia.msi.model.inspection.damages.DamageCarSubPartModel;
import com.brisavia.msi.model.inspection.damages.DamageTypeModel;
import com.google.gson.Gson;
import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.table.TableUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * An installed database of version 1 (today's tables without the fast price columns that
 * versions 8 and 9 add) is opened by CarDetailsDbHelper, version 9, as AppStorage opens it: every
 * row stays and InspectionMigrator's steps have run.
 */
@RunWith(RobolectricTestRunner.class)
public class CarDetailsUpgradeTest {

    /**
     * Each class here gets a table in the version 1 file, created from its current ORMLite
     * definition.
     */
    private static final Class<?>[] TABLES = {InspectionData.class, EquipmentData.class, CarInspectionData.class,
            CarColorData.class, DamageData.class, TireData.class, ServiceData.class, CarPartImageData.class,
            TestDriveAnswerData.class};

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeHelper() {
        // The test takes the helper from OpenHelperManager without releasing it.
        OpenHelperManager.getHelper(context, CarDetailsDbHelper.class).close();
        // Clears the manager's shared instance, so a later getHelper builds a new helper instead
        // of handing back this closed one.
        OpenHelperManager.setHelper(null);
    }

    private static void insert(SQLiteDatabase db, String table, Object... columnsAndValues) {
        ContentValues values = new ContentValues();
        // Arguments alternate column name and value, so the loop steps by two; an odd count makes
        // the last value index run past the array.
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            Object value = columnsAndValues[i + 1];
            // Only Integer and String values are handled; any other type fails the String cast.
            if (value instanceof Integer) {
                values.put((String) columnsAndValues[i], (Integer) value);
            } else {
                values.put((String) columnsAndValues[i], (String) value);
            }
        }
        // insertOrThrow throws on a failed insert instead of returning -1, so a bad fixture stops
        // the test at once.
        db.insertOrThrow(table, null, values);
    }

    private void createVersion1() throws Exception {
        // Written where the helper looks for its database, so opening the helper finds this file;
        // mkdirs covers a missing databases folder.
        File file = context.getDatabasePath(CarDetailsDbHelper.DATABASE_NAME);
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        for (Class<?> table : TABLES) {
            for (String statement : TableUtils.getCreateTableStatements(new AndroidConnectionSource(db), table)) {
                // The pattern removes each listed column definition that is followed by " ,", so
                // the tables are created without those fast price columns.
                db.execSQL(statement.replaceAll(
                        "`(fastPriceMin|fastPriceMax|fullEvaluationStarted|fastPriceDataLoaded|fixedFastPrice)` [A-Z]+ ,", ""));
            }
        }
        // Car details give the additional section 3 of 12 fields (mileage, first registration): 25.
        insert(db, "CarInspectionData", "stockNumber", "S1", "mileage", "40000",
                "firstRegistrationMonth", "03", "firstRegistrationYear", "2015");
        // The stored user version 1 makes the helper, at version 9, run its upgrade from 1 when it
        // opens the file.
        db.setVersion(1);
        // picturesSectionProgress starts at 0, so the 27 asserted later must come from the
        // migration.
        insert(db, "InspectionData", "stockNumber", "S1", "countryCode", "DE", "vin", "WBA3A5C50DF000001",
                "inspectionStatus", "INCOMPLETE", "picturesSectionProgress", 0);
        insert(db, "DamageData", "filePath", "S1/damage_1", "stockNumber", "S1",
                "mainPart", "{\"a\":\"Roof\",\"b\":\"Roof\",\"c\":\"damage-type-roof\"}",
                "subPart", "{\"a\":\"Front\",\"b\":\"Front\",\"c\":7,\"d\":\"roof-front\"}",
                "damageType", "{\"a\":\"Dent\",\"b\":\"Dent\",\"c\":3,\"d\":\"dent\"}");
        // Four of the fifteen required pictures (one twice), and a picture that is not required.
        CarPart[] parts = {CarPart.CAR_PART_FRONT, CarPart.CAR_PART_REAR, CarPart.CAR_PART_TRUNK,
                CarPart.CAR_PART_ENGINE, CarPart.CAR_PART_ENGINE, CarPart.CAR_PART_COC};
        // Six rows, with ids image0 to image5.
        for (int i = 0; i < parts.length; i++) {
            insert(db, "CarPartImageData", "id", "image" + i, "stockNumber", "S1",
                    "carPart", parts[i].getPartName(), "filePath", "S1/image_" + i, "imageNotAvailable", 0);
        }
        // Closed so that the helper opens the file on its own.
        db.close();
    }

    @Test
    public void anOldDatabaseKeepsItsRowsAndIsMigrated() throws Exception {
        createVersion1();

        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);
        InspectionData inspection = helper.getInspectionDao().queryForId("S1");
        // 9 confirms the file was upgraded to the helper's version.
        assertEquals(9, helper.getReadableDatabase().getVersion());
        assertEquals("WBA3A5C50DF000001", inspection.getVin());
        // ceil(4 / 15 * 100)
        assertEquals(27, inspection.getPicturesSectionProgress());
        // Three of twelve fields filled: 3 / 12 * 100 = 25.
        assertEquals(25, inspection.getAdditionalSectionProgress());
        // Columns added by the upgrade hold their defaults: 0 and false.
        assertEquals(0, inspection.getFastPriceMin());
        assertFalse(inspection.isFullEvaluationStarted());
        // All six picture rows survive, the duplicate engine picture included.
        assertEquals(6, helper.getCarPartImageDao().countOf());
        assertEquals(1, helper.getCarInspectionDao().countOf());

        DamageData damage = helper.getDamageDao().queryForId("S1/damage_1");
        assertNotNull(damage);
        Gson gson = new Gson();
        // The stored damage JSON was rewritten by the migration, so parsing it with the current
        // models yields the keys and ids asserted below.
        DamageCarPartModel part = gson.fromJson(damage.getMainPart(), DamageCarPartModel.class);
        assertEquals("damage-body-roof", part.getPaKey());
        assertEquals("MSI_DamageTypes_damage-body-roof", part.getTranslationKey());
        DamageCarSubPartModel subPart = gson.fromJson(damage.getSubPart(), DamageCarSubPartModel.class);
        assertEquals("roof-front", subPart.getPaKey());
        assertEquals(7, subPart.getPartId());
        DamageTypeModel type = gson.fromJson(damage.getDamageType(), DamageTypeModel.class);
        assertEquals("MSI_DamageTypes_dent", type.getTranslationKey());
        assertEquals(3, type.getDamageTypeId());
    }
}
