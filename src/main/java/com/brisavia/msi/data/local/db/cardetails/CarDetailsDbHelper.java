/*
 * Opens the CarDetails SQLite database through ORMLite, creates its nine tables for a fresh
 * install and hands out one cached DAO per table. On upgrade it first replays raw SQL scripts,
 * found by name for each version step, and then passes control to the injected migrator for data
 * rewrites done in Java. The migrator field is filled through the app component inside the
 * constructor, so it is already set when an upgrade runs on the first database open.
 */
package com.brisavia.msi.data.local.db.cardetails;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.data.local.db.cardetails.migration.InspectionMigrator;
import com.brisavia.msi.data.local.db.table.CarColorData;
import com.brisavia.msi.data.local.db.table.CarInspectionData;
import com.brisavia.msi.data.local.db.table.CarPartImageData;
import com.brisavia.msi.data.local.db.table.DamageData;
import com.brisavia.msi.data.local.db.table.EquipmentData;
import com.brisavia.msi.data.local.db.table.InspectionData;
import com.brisavia.msi.data.local.db.table.ServiceData;
import com.brisavia.msi.data.local.db.table.TestDriveAnswerData;
import com.brisavia.msi.data.local.db.table.TireData;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.SQLException;

public class CarDetailsDbHelper extends OrmLiteSqliteOpenHelper {

    /**
     * File name handed to SQLiteOpenHelper; the database on disk is found under this name.
     */
    public static final String DATABASE_NAME = "CarDetails";
    /**
     * Raising this number makes onUpgrade run with the stored and the new version, and each step
     * between them is checked for a script and for a migrator step.
     */
    private static final int DATABASE_VERSION = 9;
    /**
     * Package-private so the members injector in this package can assign it; onUpgrade
     * dereferences it.
     */
    InspectionMigrator migrator;
    /**
     * Each DAO field starts null, is fetched once by its getter and is then reused.
     */
    private Dao<InspectionData, String> inspectionDao = null;
    private Dao<CarInspectionData, Long> carInspectionDao = null;
    private Dao<CarColorData, String> carColorDao = null;
    private Dao<EquipmentData, String> equipmentDao = null;
    private Dao<DamageData, String> damageDao = null;
    private Dao<TireData, String> tireDao = null;
    private Dao<ServiceData, String> serviceDao = null;
    private Dao<CarPartImageData, String> carPartImageDao = null;
    private Dao<TestDriveAnswerData, Long> testDriveAnswerDao = null;
    /**
     * Kept to look up raw migration scripts by name and to open them.
     */
    private Context context;

    public CarDetailsDbHelper(Context context) {
        // The raw ormlite_config resource gives ORMLite its table configuration, and the null
        // cursor factory keeps the default one.
        super(context, DATABASE_NAME, null, DATABASE_VERSION, R.raw.ormlite_config);
        this.context = context;
        ((MsiApplication) context.getApplicationContext()).getAppComponent().inject(this);
    }

    /**
     * Fetches the DAO on the first call and keeps it in the field, so later calls return the same
     * instance; every DAO getter here works the same way.
     */
    public Dao<CarColorData, String> getCarColorDao() throws SQLException {
        if (carColorDao == null) {
            carColorDao = getDao(CarColorData.class);
        }

        return carColorDao;
    }

    public Dao<CarInspectionData, Long> getCarInspectionDao() throws SQLException {
        if (carInspectionDao == null) {
            carInspectionDao = getDao(CarInspectionData.class);
        }

        return carInspectionDao;
    }

    public Dao<CarPartImageData, String> getCarPartImageDao() throws SQLException {
        if(carPartImageDao == null) {
            carPartImageDao = getDao(CarPartImageData.class);
        }

        return carPartImageDao;
    }

    public Dao<DamageData, String> getDamageDao() throws SQLException {
        if (damageDao == null) {
            damageDao = getDao(DamageData.class);
        }

        return damageDao;
    }

    public Dao<EquipmentData, String> getEquipmentDao() throws SQLException {
        if (equipmentDao == null) {
            equipmentDao = getDao(EquipmentData.class);
        }

        return equipmentDao;
    }

    public Dao<InspectionData, String> getInspectionDao() throws SQLException {
        if (inspectionDao == null) {
            inspectionDao = getDao(InspectionData.class);
        }

        return inspectionDao;
    }

    /**
     * Runs only for a new database and creates every table at the current schema, so no migration
     * script or migrator step runs in that case.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, InspectionData.class);
            TableUtils.createTable(connectionSource, EquipmentData.class);
            TableUtils.createTable(connectionSource, CarInspectionData.class);
            TableUtils.createTable(connectionSource, CarColorData.class);
            TableUtils.createTable(connectionSource, DamageData.class);
            TableUtils.createTable(connectionSource, TireData.class);
            TableUtils.createTable(connectionSource, ServiceData.class);
            TableUtils.createTable(connectionSource, CarPartImageData.class);
            TableUtils.createTable(connectionSource, TestDriveAnswerData.class);
        } catch (SQLException e) {
            // A failure is only printed, so tables created before the failing one remain and the
            // ones after it are not created.
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // For every version step, run the raw SQL script migrate_from_X_to_Y if it exists
        int version = oldVersion;
        // The do-while body runs at least once. Example: oldVersion 6 and newVersion 9 look for
        // migrate_from_6_to_7, migrate_from_7_to_8 and migrate_from_8_to_9 as raw resources.
        do {
            String resourceName = String.format("migrate_from_%d_to_%d", version, version + 1);
            // getIdentifier returns 0 when no resource has that name, so steps without a script
            // are skipped.
            int resourceId = context.getResources().getIdentifier(resourceName, "raw", context.getPackageName());
            if (resourceId > 0) {
                runMigrationScript(sqLiteDatabase, resourceId);
            }
            version++;
        } while (version < newVersion);

        // Java migrations start only after the SQL scripts of the whole version range have run, so
        // they see every column those scripts add.
        try {
            migrator.migrate(this, oldVersion, newVersion);
        } catch (SQLException e) {
            // Migrator failures are printed and swallowed, so onUpgrade still returns normally and
            // the new version is recorded.
            e.printStackTrace();
        }
    }

    public Dao<ServiceData, String> getServiceDao() throws SQLException {
        if (serviceDao == null) {
            serviceDao = getDao(ServiceData.class);
        }

        return serviceDao;
    }

    public Dao<TestDriveAnswerData, Long> getTestDriveAnswerDao() throws SQLException {
        if (testDriveAnswerDao == null) {
            testDriveAnswerDao = getDao(TestDriveAnswerData.class);
        }

        return testDriveAnswerDao;
    }

    public Dao<TireData, String> getTireDao() throws SQLException {
        if (tireDao == null) {
            tireDao = getDao(TireData.class);
        }

        return tireDao;
    }

    /**
     * Runs a raw resource as a series of SQL statements on the database being upgraded, passing
     * one statement at a time to execSQL.
     */
    private void runMigrationScript(SQLiteDatabase database, int resourceId) {
        InputStream inputStream = context.getResources().openRawResource(resourceId);

        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        try {
            while (reader.ready()) {
                StringBuffer buffer = new StringBuffer();

                // A statement may span several lines and ends with a semicolon
                String line;
                // Lines are joined with no separator, and a statement ends only at a line whose
                // last character is a semicolon; if the file ends first, the text gathered so far
                // is run as the last statement.
                do {
                    line = reader.readLine();
                    if (line != null) {
                        buffer = buffer.append(line);
                    }
                } while (line != null && !line.endsWith(";"));

                // Skips buffers holding only whitespace, such as blank lines at the end of the
                // script.
                if (buffer.toString().trim().length() > 0) {
                    database.execSQL(buffer.toString());
                }
            }

            // Closing the reader also closes the resource stream beneath it.
            reader.close();
        } catch (IOException e) {
            // ignore
        }
    }
}
