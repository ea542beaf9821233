/*
 * Keeps the app's local state in two stores. A private SharedPreferences file holds settings,
 * session tokens, server config and cached JSON. An ORMLite SQLite database, reached through
 * CarDetailsDbHelper, holds per-car inspection records keyed by stock number. Each database method
 * borrows the helper from OpenHelperManager and releases it before returning, so the helper's
 * usage count stays balanced. Photos go to a private directory per stock through ImageUtil, and
 * deleteStockData removes both that directory and the stock's rows in every table. The current
 * user and a lazily parsed damage collection are also held in memory.
 */
package com.brisavia.msi.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.brisavia.msi.ChecklistConstants;
import com.brisavia.msi.config.Language;
import com.brisavia.msi.data.local.db.cardetails.CarDetailsDbHelper;
import com.brisavia.msi.data.local.db.table.CarColorData;
import com.brisavia.msi.data.local.db.table.CarInspectionData;
import com.brisavia.msi.data.local.db.table.CarPartImageData;
import com.brisavia.msi.data.local.db.table.DamageData;
import com.brisavia.msi.data.local.db.table.EquipmentData;
import com.brisavia.msi.data.local.db.table.InspectionData;
import com.brisavia.msi.data.local.db.table.ServiceData;
import com.brisavia.msi.data.local.db.table.TestDriveAnswerData;
import com.brisavia.msi.data.local.db.table.TireData;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.data.remote.dto.testdrive.QuestionsResponse;
import com.brisavia.msi.model.ServerConfig;
import com.brisavia.msi.model.auth.AccessToken;
import com.brisavia.msi.model.inspection.damages.DamagePartsMap;
import com.brisavia.msi.user.UserProfile;
import com.brisavia.msi.util.FileStorage;
import com.brisavia.msi.util.ImageUtil;
import com.brisavia.msi.util.LanguageResolver;
import com.brisavia.msi.util.Logger;
import com.brisavia.msi.util.StringUtils;
import com.brisavia.msi.util.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

import translation.TranslationStore;

public class AppStorage {

    /**
     * Log tag passed to Logger when the cached test drive questions fail to parse.
     */
    private static final String TAG = "a";

    private final Context context;
    private final Gson gson;
    private final TranslationStore translator;
    /**
     * Held only in memory. saveCurrentUser sets it and clearSession clears it, so it is null after
     * a process restart until it is saved again.
     */
    private UserProfile currentUser;
    private final ViewUtils imageProcessor;
    /**
     * In-memory cache of the parsed damage collection. getDamageCollection fills it on first read,
     * and setDamageCollection replaces it and also persists it.
     */
    private DamagePartsMap damageCollection;

    /**
     * Only stores the collaborators; no preferences, files or database are touched until a method
     * is called.
     */
    public AppStorage(Context context, Gson gson, TranslationStore translator, ViewUtils imageProcessor) {
        this.gson = gson;
        this.context = context;
        this.translator = translator;
        this.imageProcessor = imageProcessor;
    }

    private Editor getEditor() {
        return getPreferences().edit();
    }

    /**
     * Every preference accessor uses this one file name in private mode, so all keys in this class
     * share one namespace. That is why saveAccessToken(null), which clears the editor, wipes every
     * key here.
     */
    private SharedPreferences getPreferences() {
        return context.getSharedPreferences("ConfigurationFile", Context.MODE_PRIVATE);
    }

    /**
     * Writes only the fields the server supplied; each of these cases keeps the previously stored
     * value: an empty reroute URL, a missing or non-positive minimum client, a null group array,
     * or a null or empty country array. Arrays are flattened with StringUtils.join and read back
     * with StringUtils.split in the matching getters.
     */
    public void saveServerConfig(ServerConfig config) {
        Editor editor = getEditor();
        if (!StringUtils.isNullOrEmpty(config.getReRouteAndroid())) {
            editor.putString("BaseURL", config.getReRouteAndroid());
        }
        if (config.getMinClientAndroid() != null && config.getMinClientAndroid() > 0) {
            editor.putInt("MinClient", config.getMinClientAndroid());
        }
        if (config.getTestDriveGroups() != null) {
            editor.putString("TEST_DRIVE_GROUPS", StringUtils.join(config.getTestDriveGroups()));
        }
        if (config.getSupportedLocationCountries() != null && config.getSupportedLocationCountries().length > 0) {
            editor.putString("SUPPORTED_BRANCH_COUNTRIES", StringUtils.join(config.getSupportedLocationCountries()));
        }
        editor.apply();
    }

    /**
     * Deletes one photo from the internal, non-external directory named after the stock number;
     * the boolean is whatever ImageUtil reports.
     */
    public boolean deleteFile(String stockNumber, String fileName) {
        return new ImageUtil(context)
                .setFileName(fileName)
                .setDirectory(stockNumber)
                .setExternal(false).deleteFile();
    }

    /**
     * Removes the stored tokens and the user id
     *
     * @return a boolean indicating whether the change was committed
     */
    public boolean clearSession() {
        // The in-memory user is cleared first, so getCurrentUser returns null even if the commit
        // below fails.
        currentUser = null;
        Editor editor = getEditor();
        editor.remove("AUTHORIZATION_TOKEN")
                .remove("REFRESH_TOKEN")
                .remove("UUID");
        // commit writes synchronously and reports success, unlike the apply calls used elsewhere.
        // EXPIRES_IN and every other key are left in place.
        return editor.commit();
    }

    public void setTestDriveTutorialShown(boolean status) {
        Editor editor = getEditor();
        editor.putBoolean("testDriveTutorial", status);
        editor.apply();
    }

    public boolean isOnboardingComplete() {
        return getPreferences().getBoolean("ONBOARDING_STATUS", false);
    }

    /**
     * 0 means no minimum was ever stored, because saveServerConfig only writes positive values.
     */
    public int getMinClient() {
        return getPreferences().getInt("MinClient", 0);
    }

    /**
     * Falls back to a built-in default address until saveServerConfig stores a reroute URL.
     */
    public String getBaseUrl() {
        return getPreferences().getString("BaseURL", "https://api.carinspection.example/");
    }

    /**
     * @return list of all damages by stock number
     */
    public List<DamageData> getDamages(String stockNumber) throws SQLException {
        // Same borrow pattern as every database method here: getHelper increments
        // OpenHelperManager's usage count and the releaseHelper below decrements it. An unknown
        // stock gives an empty list rather than null.
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);
        Dao<DamageData, String> damageDao = helper.getDamageDao();
        PreparedQuery<DamageData> preparedQuery = damageDao.queryBuilder().where()
                .eq("stockNumber", stockNumber).prepare();
        List<DamageData> list = damageDao.query(preparedQuery);

        OpenHelperManager.releaseHelper();
        return list;
    }

    /**
     * queryForFirst yields null when no inspection exists for the stock; if several rows match,
     * only the first is returned.
     */
    public InspectionData getInspection(String stockNumber) throws SQLException {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);

        QueryBuilder<InspectionData, String> queryBuilder = helper.getInspectionDao().queryBuilder();
        queryBuilder.where().eq("stockNumber", stockNumber);
        InspectionData inspection = queryBuilder.queryForFirst();

        OpenHelperManager.releaseHelper();
        return inspection;
    }

    /**
     * One of several thin wrappers that write a single progress column on the stock's inspection
     * row through updateInspectionColumn. False means the number of changed rows was not exactly
     * one.
     */
    public boolean updateTiresSectionProgress(String stockNumber, int progress) throws SQLException {
        return updateInspectionColumn(stockNumber, "tiresSectionProgress", progress);
    }

    public String getLastUsedEmail() {
        return getPreferences().getString("lastUsedEmail", "");
    }

    public UserProfile getCurrentUser() {
        return currentUser;
    }

    /**
     * Returns every tire row stored for the stock, in whatever order the database yields them.
     */
    public List<TireData> getTires(String stockNumber) throws SQLException {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);
        Dao<TireData, String> tiresDao = helper.getTireDao();
        PreparedQuery<TireData> preparedQuery = tiresDao.queryBuilder().where()
                .eq("stockNumber", stockNumber).prepare();
        List<TireData> list = tiresDao.query(preparedQuery);
        OpenHelperManager.releaseHelper();
        return list;
    }

    public String getPushTokenSubmitted() {
        return getPreferences().getString("PUSH_NOTIFICATION_TOKEN_SUBMITTED", "");
    }

    /**
     * Empty tokens are ignored, so a blank value never overwrites a stored one.
     */
    public void setPushToken(String pushToken) {
        if (!StringUtils.isEmpty((Object) pushToken)) {
            Editor editor = getEditor();
            editor.putString("PUSH_NOTIFICATION_TOKEN", pushToken);
            editor.apply();
        }
    }

    /**
     * Falls back to ChecklistConstants.checklistKeys when the server never sent groups or the
     * stored string is empty.
     */
    public String[] getTestDriveGroups() {
        String testDriveGroups = getPreferences().getString("TEST_DRIVE_GROUPS", null);
        if (StringUtils.isNullOrEmpty(testDriveGroups)) {
            return ChecklistConstants.checklistKeys;
        }
        return StringUtils.split(testDriveGroups);
    }

    public void setSelectedTranslation(String code) {
        Editor editor = getEditor();
        editor.putString("SELECTED_TRANSLATION", code);
        editor.apply();
    }

    /**
     * Defaults to true, so the overlay counts as first-time until setAutoOverlayFirstTime(false)
     * is stored.
     */
    public boolean shouldShowAutoOverlay() {
        return getPreferences().getBoolean("KEY_SHOW_AUTO_OVERLAY_FIRST_TIME", true);
    }

    /**
     * Parses the JSON string written by saveTestDriveQuestions. Malformed JSON is logged with its
     * stack trace, and null is returned instead of throwing.
     */
    public QuestionsResponse getTestDriveQuestions() {
        QuestionsResponse questionsResponse = null;
        try {
            String jsonString = (String) FileStorage.loadObject(context, "testDriveQuestions");
            questionsResponse = gson.fromJson(jsonString, QuestionsResponse.class);
        } catch (JsonSyntaxException e) {
            Logger.error(TAG, Log.getStackTraceString(e));
        }
        return questionsResponse;
    }

    /**
     * Rebuilds the token from four keys written by saveAccessToken. With no session the strings
     * are null and the expiry is 0, yet a non-null AccessToken is still returned, so callers must
     * inspect its fields.
     */
    public AccessToken getAuthToken() {
        AccessToken token = new AccessToken();
        token.setAccessToken(getPreferences().getString("AUTHORIZATION_TOKEN", null));
        token.setRefreshToken(getPreferences().getString("REFRESH_TOKEN", null));
        token.setExpiresIn(getPreferences().getInt("EXPIRES_IN", 0));
        token.setUserUuid(getPreferences().getString("UUID", null));
        return token;
    }

    /**
     * Tutorial flags default to true, so on a fresh install each tutorial reports as shown until
     * its setter stores false.
     */
    public boolean isGlobalTutorialShown() {
        return getPreferences().getBoolean("globalTutorial", true);
    }

    public boolean isTestDriveTutorialShown() {
        return getPreferences().getBoolean("testDriveTutorial", true);
    }

    public boolean isTiresTutorialShown() {
        return getPreferences().getBoolean("tiresTutorial", true);
    }

    /**
     * context.getDir creates the directory if it is absent, and the whole tree is then deleted
     * recursively.
     */
    private void clearDirectory(String directoryName) {
        FileStorage.deleteRecursively(context.getDir(directoryName, Context.MODE_PRIVATE));
    }

    public void setTiresTutorialShown(boolean status) {
        Editor editor = getEditor();
        editor.putBoolean("tiresTutorial", status);
        editor.apply();
    }

    /**
     * Null when the stock has no car inspection row.
     */
    public CarInspectionData getCarInspection(String stockNumber) throws SQLException {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);

        Dao<CarInspectionData, Long> carInspectionDao = helper.getCarInspectionDao();
        PreparedQuery<CarInspectionData> query = carInspectionDao.queryBuilder()
                .where()
                .eq("stockNumber", stockNumber)
                .prepare();

        CarInspectionData carInspection = carInspectionDao.queryForFirst(query);
        OpenHelperManager.releaseHelper();
        return carInspection;
    }

    public boolean updateEquipmentSectionProgress(String stockNumber, int progress) throws SQLException {
        return updateInspectionColumn(stockNumber, "equipmentSectionProgress", progress);
    }

    /**
     * Null when no service row exists for the stock.
     */
    public ServiceData getService(String stockNumber) throws SQLException {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);
        Dao<ServiceData, String> serviceDao = helper.getServiceDao();

        PreparedQuery<ServiceData> preparedQuery = serviceDao.queryBuilder().where()
                .eq("stockNumber", stockNumber)
                .prepare();
        ServiceData serviceData = serviceDao.queryForFirst(preparedQuery);

        OpenHelperManager.releaseHelper();
        return serviceData;
    }

    /**
     * All saved answers for the stock, or an empty list if none.
     */
    public List<TestDriveAnswerData> getTestDriveAnswers(String stockNumber) throws SQLException {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);
        Dao<TestDriveAnswerData, Long> answerDao = helper.getTestDriveAnswerDao();

        PreparedQuery<TestDriveAnswerData> preparedQuery = answerDao.queryBuilder().where()
                .eq("stockNumber", stockNumber)
                .prepare();
        List<TestDriveAnswerData> list = answerDao.query(preparedQuery);
        OpenHelperManager.releaseHelper();
        return list;
    }

    /**
     * Returns an empty string when no car inspection row exists, but the stored notes, which may
     * be null, when one does.
     */
    public String getOtherNotes(String stockNumber) throws SQLException {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);
        Dao<CarInspectionData, Long> infoDao = helper.getCarInspectionDao();

        PreparedQuery<CarInspectionData> preparedQuery = infoDao.queryBuilder().where()
                .eq("stockNumber", stockNumber)
                .prepare();
        CarInspectionData carInspectionData = infoDao.queryForFirst(preparedQuery);
        OpenHelperManager.releaseHelper();

        return carInspectionData == null ? "" : carInspectionData.getOtherNotes();
    }

    /**
     * Empty ids are dropped; the editor is still obtained, but nothing is applied in that case.
     */
    public void setDeviceClientId(String id) {
        Editor editor = getEditor();
        if (!StringUtils.isEmpty((Object) id)) {
            editor.putString("DEVICE_CLIENT_ID", id);
            editor.apply();
        }
    }

    /**
     * Reads the same key as the token's user uuid, but defaults to an empty string instead of
     * null.
     */
    public String getUuid() {
        return getPreferences().getString("UUID", "");
    }

    /**
     * Images for the stock sorted by ascending priorityID.
     */
    public List<CarPartImageData> getCarPartImages(String stockNumber) throws SQLException {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);
        Dao<CarPartImageData, String> carImageDao = helper.getCarPartImageDao();
        QueryBuilder<CarPartImageData, String> queryBuilder = carImageDao.queryBuilder();
        queryBuilder.orderBy("priorityID", true);
        Where<CarPartImageData, String> whereDamageData = queryBuilder.where();
        List<CarPartImageData> list = whereDamageData.eq("stockNumber", stockNumber).query();

        OpenHelperManager.releaseHelper();
        return list;
    }

    /**
     * Sets photoBackendId on the damage rows with this file path. It returns true only when
     * exactly one row changed, so both no match and duplicate paths give false.
     */
    public boolean updateDamagePhotoBackendId(String filePath, int id) throws SQLException {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);
        Dao<DamageData, String> damageDao = helper.getDamageDao();
        UpdateBuilder<DamageData, String> updateBuilder = damageDao.updateBuilder();
        Where<DamageData, String> where = updateBuilder.where();
        where.eq("filePath", filePath);
        updateBuilder.updateColumnValue("photoBackendId", id);
        int result = updateBuilder.update();
        OpenHelperManager.releaseHelper();
        return result == 1;
    }

    /**
     * Falls back to ServerConfig.DEFAULT_COUNTRIES when nothing, or an empty string, is stored.
     */
    public String[] getSupportedBranchCountries() {
        String countries = getPreferences().getString("SUPPORTED_BRANCH_COUNTRIES", null);
        if (StringUtils.isNullOrEmpty(countries)) {
            return ServerConfig.DEFAULT_COUNTRIES;
        }
        return StringUtils.split(countries);
    }

    /**
     * Uses commit so the caller learns whether the flag was written.
     */
    public boolean setAutoOverlayFirstTime(boolean isFirstTime) {
        Editor editor = getEditor();
        editor.putBoolean("KEY_SHOW_AUTO_OVERLAY_FIRST_TIME", isFirstTime);
        return editor.commit();
    }

    public void setGlobalTutorialShown(boolean status) {
        Editor editor = getEditor();
        editor.putBoolean("globalTutorial", status);
        editor.apply();
    }

    /**
     * Null when no equipment row exists for the stock.
     */
    public EquipmentData getEquipment(String stockNumber) throws SQLException {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);

        QueryBuilder<EquipmentData, String> queryBuilder = helper.getEquipmentDao().queryBuilder();
        queryBuilder.where().eq("stockNumber", stockNumber);
        EquipmentData equipment = queryBuilder.queryForFirst();

        OpenHelperManager.releaseHelper();
        return equipment;
    }

    /**
     * A null token is ignored, but an empty string is stored; clearPushTokenSubmitted removes the
     * key instead.
     */
    public void setPushTokenSubmitted(String token) {
        if (token != null) {
            Editor editor = getEditor();
            editor.putString("PUSH_NOTIFICATION_TOKEN_SUBMITTED", token);
            editor.apply();
        }
    }

    public boolean updateServiceSectionProgress(String stockNumber, int progress) throws SQLException {
        return updateInspectionColumn(stockNumber, "serviceSectionProgress", progress);
    }

    /**
     * Removes damage rows by file path and returns true only when exactly one row was deleted.
     */
    public boolean deleteDamage(String filePath) throws SQLException {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);
        Dao<DamageData, String> damageDao = helper.getDamageDao();
        DeleteBuilder<DamageData, String> deleteBuilder = damageDao.deleteBuilder();
        Where<DamageData, String> where = deleteBuilder.where();
        where.eq("filePath", filePath);

        int result = deleteBuilder.delete();

        OpenHelperManager.releaseHelper();
        return result == 1;
    }

    /**
     * Deletes the stock's photo directory first, then its rows from nine tables, all through one
     * borrowed helper.
     */
    public boolean deleteStockData(String stockNumber) throws SQLException {
        clearDirectory(stockNumber);
        boolean deleted;
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);

        deleted = deleteAllByStock(helper.getInspectionDao(), stockNumber);
        // The non-short-circuit & keeps every delete running after an earlier one returns false.
        // The result is true only if each table had at least one row for the stock. For example, a
        // stock with no tire rows returns false even though all its other data is removed.
        deleted = deleteAllByStock(helper.getEquipmentDao(), stockNumber) & deleted;
        deleted = deleteAllByStock(helper.getTestDriveAnswerDao(), stockNumber) & deleted;
        deleted = deleteAllByStock(helper.getCarInspectionDao(), stockNumber) & deleted;
        deleted = deleteAllByStock(helper.getCarColorDao(), stockNumber) & deleted;
        deleted = deleteAllByStock(helper.getDamageDao(), stockNumber) & deleted;
        deleted = deleteAllByStock(helper.getTireDao(), stockNumber) & deleted;
        deleted = deleteAllByStock(helper.getServiceDao(), stockNumber) & deleted;
        deleted = deleteAllByStock(helper.getCarPartImageDao(), stockNumber) & deleted;

        OpenHelperManager.releaseHelper();

        return deleted;
    }

    /**
     * Parses the persisted JSON at most once, then reuses the cached map. With nothing stored, the
     * response wraps a null map.
     */
    public ApiResponse<DamagePartsMap> getDamageCollection() {
        if (damageCollection == null) {
            String response = getPreferences().getString("DamageCollection", null);
            if (!StringUtils.isNullOrEmpty(response)) {
                damageCollection = gson.fromJson(response, DamagePartsMap.class);
            }
        }
        return new ApiResponse<>(damageCollection);
    }

    public boolean updatePaintSectionProgress(String stockNumber, int progress) throws SQLException {
        return updateInspectionColumn(stockNumber, "paintSectionProgress", progress);
    }

    public String getPushToken() {
        return getPreferences().getString("PUSH_NOTIFICATION_TOKEN", "");
    }

    public boolean updateDriveTestSectionProgress(String stockNumber, int progress) throws SQLException {
        return updateInspectionColumn(stockNumber, "driveTestSectionProgress", progress);
    }

    public String getDeviceClientId() {
        return getPreferences().getString("DEVICE_CLIENT_ID", "");
    }

    /**
     * Wraps every inspection row in a 200 response. A null or empty list, which includes a query
     * failure in queryInspections, becomes an error response with the translated unknown-error
     * text and code 2.
     */
    public ApiResponse<List<InspectionData>> getAllInspections() {
        List<InspectionData> inspections = queryInspections(null);

        if (!StringUtils.isEmpty((Object) inspections)) {
            return new ApiResponse<>(200, inspections);
        } else {
            return new ApiResponse<>(new ApiError(translator.readTranslation("MSI_Global_UnknownError"), 2));
        }
    }


    /**
     * Returns the code of selected translation, or the current app
     * language if no preference set yet
     *
     * @param defaultLanguage the language to fall back to, or null for the current app language
     * @return the language code
     */
    public String getSelectedTranslation(Language defaultLanguage) {
        // The language only supplies the default; a stored SELECTED_TRANSLATION always wins over
        // either choice.
        Language currentLanguage = defaultLanguage == null ? LanguageResolver.getCurrentLanguage() : defaultLanguage;
        return getPreferences().getString("SELECTED_TRANSLATION", currentLanguage.getCode());
    }

    /**
     * Null when no colour row exists for the stock.
     */
    public CarColorData getCarColor(String stockNumber) throws SQLException {
        CarDetailsDbHelper dbHelper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);

        Dao<CarColorData, String> carColorDao = dbHelper.getCarColorDao();
        PreparedQuery<CarColorData> query = carColorDao.queryBuilder().where().eq("stockNumber", stockNumber).prepare();
        CarColorData carColorData = carColorDao.queryForFirst(query);

        OpenHelperManager.releaseHelper();
        return carColorData;
    }

    /**
     * The damage count goes through the same single-column update as the section progress setters.
     */
    public boolean updateNumberOfDamages(String stockNumber, int numberOfDamages) throws SQLException {
        return updateInspectionColumn(stockNumber, "numberOfDamages", numberOfDamages);
    }

    /**
     * A non-null token overwrites all four session keys in one apply. Null instead clears the
     * entire preferences file, not just the session keys, so tutorial flags, server config and
     * cached JSON are removed too.
     */
    public void saveAccessToken(AccessToken token) {
        Editor editor = getEditor();
        if (token != null) {
            editor.putString("AUTHORIZATION_TOKEN", token.getAccessToken())
                    .putString("REFRESH_TOKEN", token.getRefreshToken())
                    .putInt("EXPIRES_IN", token.getExpiresIn())
                    .putString("UUID", token.getUserUuid())
                    .apply();
        } else {
            editor.clear().apply();
        }
    }

    /**
     * Same update as updateDamagePhotoBackendId but on car part images, and the changed row count
     * is discarded.
     */
    public void updateCarPartBackendId(String filePath, int id) throws SQLException {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);
        Dao<CarPartImageData, String> carImageDao = helper.getCarPartImageDao();
        UpdateBuilder<CarPartImageData, String> updateBuilder = carImageDao.updateBuilder();
        Where<CarPartImageData, String> where = updateBuilder.where();
        where.eq("filePath", filePath);
        updateBuilder.updateColumnValue("backendId", id);
        updateBuilder.update();
        OpenHelperManager.releaseHelper();
    }

    /**
     * Reads every colour row and discards the list, so the only effect is running the query and
     * surfacing any SQLException it raises.
     */
    public void loadCarColors() throws SQLException {
        CarDetailsDbHelper dbHelper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);

        Dao<CarColorData, String> carColorDao = dbHelper.getCarColorDao();
        carColorDao.queryForAll();

        OpenHelperManager.releaseHelper();
    }

    /**
     * userData must be non-null because its email is read at once. Only the email is persisted, as
     * the last used address; the profile itself stays in memory.
     */
    public void saveCurrentUser(UserProfile userData) {
        currentUser = userData;
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("lastUsedEmail", currentUser.getEmail());
        editor.apply();
    }

    /**
     * True when at least one image exists for this stock and car part; the ordering has no effect
     * on the result.
     */
    public boolean hasCarPartImage(String stockNumber, String carPart) throws SQLException {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);
        Dao<CarPartImageData, String> carImageDao = helper.getCarPartImageDao();
        QueryBuilder<CarPartImageData, String> queryBuilder = carImageDao.queryBuilder();
        queryBuilder.orderBy("priorityID", true);
        Where<CarPartImageData, String> whereDamageData = queryBuilder.where();
        List<CarPartImageData> list = whereDamageData.eq("stockNumber", stockNumber).and().eq
                ("carPart", carPart).query();
        OpenHelperManager.releaseHelper();
        return !StringUtils.isEmpty(list);
    }

    public void clearPushTokenSubmitted() {
        Editor editor = getEditor();
        editor.remove("PUSH_NOTIFICATION_TOKEN_SUBMITTED");
        editor.apply();
    }

    public void setOnboardingStatus(boolean status) {
        Editor editor = getEditor();
        editor.putBoolean("ONBOARDING_STATUS", status);
        editor.apply();
    }

    /**
     * Decodes the raw bytes, rotates unless rotation is -1, and saves the bitmap under filePath in
     * the stock's internal directory. For example, 90 rotates before saving, while -1 saves the
     * image as decoded. photoData must be non-null because its length is read.
     */
    public void saveImage(String stockNumber, String filePath, byte[] photoData, int rotation) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(photoData, 0, photoData.length);

        if (rotation != -1) {
            bitmap = imageProcessor.rotateBitmap(bitmap, rotation);
        }

        new ImageUtil(context)
                .setFileName(filePath)
                .setDirectory(stockNumber)
                .setExternal(false).saveBitmap(bitmap);
    }


    /**
     * With update true, the record is upserted by id. With update false, it is inserted only if no
     * row with that id exists, leaving an existing record untouched.
     */
    public void saveInspection(InspectionData inspection, boolean update) throws SQLException {
        Dao<InspectionData, String> inspectionDao = OpenHelperManager.getHelper(this.context, CarDetailsDbHelper.class).getInspectionDao();

        if (update) {
            inspectionDao.createOrUpdate(inspection);
        } else {
            inspectionDao.createIfNotExists(inspection);
        }
        OpenHelperManager.releaseHelper();
    }

    public boolean updatePicturesSectionProgress(String stockNumber, int progress) throws SQLException {
        return updateInspectionColumn(stockNumber, "picturesSectionProgress", progress);
    }

    /**
     * True when createOrUpdate reports exactly one changed line, whether the row was inserted or
     * updated.
     */
    public boolean saveEquipment(EquipmentData equipment) throws SQLException {
        Dao<EquipmentData, String> equipmentDao = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class).getEquipmentDao();
        int result = equipmentDao.createOrUpdate(equipment).getNumLinesChanged();
        OpenHelperManager.releaseHelper();
        return result == 1;
    }

    /**
     * Same exactly-one-line rule as saveEquipment, applied to a single damage row.
     */
    public boolean saveDamage(DamageData damage) throws SQLException {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);
        Dao<DamageData, String> damageDao = helper.getDamageDao();

        int result = 0;
        result += damageDao.createOrUpdate(damage).getNumLinesChanged();
        OpenHelperManager.releaseHelper();
        return result == 1;
    }

    /**
     * Applies the same upsert-or-insert choice to each tire. An empty list only borrows and
     * releases the helper; a null list throws when iterated.
     */
    public void saveTires(List<TireData> tires, boolean update) throws SQLException {
        Dao<TireData, String> tiresDao = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class).getTireDao();
        for (TireData tire : tires) {
            if (update) {
                tiresDao.createOrUpdate(tire);
            } else {
                tiresDao.createIfNotExists(tire);
            }
        }
        OpenHelperManager.releaseHelper();
    }

    public void saveService(ServiceData serviceData, boolean update) throws SQLException {
        Dao<ServiceData, String> infoDao = OpenHelperManager.getHelper(this.context, CarDetailsDbHelper.class).getServiceDao();
        if (update) {
            infoDao.createOrUpdate(serviceData);
        } else {
            infoDao.createIfNotExists(serviceData);
        }
        OpenHelperManager.releaseHelper();
    }

    /**
     * Success comes from the created or updated flags rather than from a line count.
     */
    public boolean saveCarColor(CarColorData colorData) throws SQLException {
        CarDetailsDbHelper dbHelper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);

        Dao<CarColorData, String> carColorDao = dbHelper.getCarColorDao();
        Dao.CreateOrUpdateStatus status = carColorDao.createOrUpdate(colorData);
        boolean result = status.isCreated() | status.isUpdated();
        OpenHelperManager.releaseHelper();
        return result;
    }

    /**
     * Same upsert-or-insert choice as saveInspection, for the car inspection record.
     */
    public void saveCarInspection(CarInspectionData carInspectionData, boolean update) throws SQLException {
        Dao<CarInspectionData, Long> carInspectionDao = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class).getCarInspectionDao();
        if (update) {
            carInspectionDao.createOrUpdate(carInspectionData);
        } else {
            carInspectionDao.createIfNotExists(carInspectionData);
        }
        OpenHelperManager.releaseHelper();
    }

    /**
     * Creates a row holding only the stock number and notes when none exists. Otherwise the notes
     * are overwritten only if updateEnabled is true or the first row has no notes yet. For
     * example, existing notes 'A' with updateEnabled false stay 'A', while null notes are filled
     * in.
     */
    public void saveOtherNotes(String stockNumber, String notes, boolean updateEnabled) throws SQLException {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);
        Dao<CarInspectionData, Long> infoDao = helper.getCarInspectionDao();

        List<CarInspectionData> list = infoDao.queryForEq("stockNumber", stockNumber);

        if (StringUtils.isEmpty(list)) {
            CarInspectionData carInspectionData = new CarInspectionData();
            carInspectionData.setStockNumber(stockNumber);
            carInspectionData.setOtherNotes(notes);

            infoDao.create(carInspectionData);
        } else {
            CarInspectionData carInspectionData = list.get(0);
            if (updateEnabled || carInspectionData.getOtherNotes() == null) {
                UpdateBuilder<CarInspectionData, Long> updateBuilder = infoDao.updateBuilder();
                // The update targets every row for the stock, not only the first row checked
                // above.
                updateBuilder.where().eq("stockNumber", stockNumber);
                updateBuilder.updateColumnValue("otherNotes", notes);
                updateBuilder.update();
            }
        }

        OpenHelperManager.releaseHelper();
    }

    /**
     * Replaces the stock's answers by deleting the existing rows, then upserting each given
     * answer. The returned flag reflects only the last answer processed. A null or empty list
     * returns false after the old answers are already deleted.
     */
    public boolean saveTestDriveAnswers(String stockNumber, List<TestDriveAnswerData> testDriveAnswers) throws SQLException {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);
        Dao<TestDriveAnswerData, Long> testDriveAnswerDao = helper.getTestDriveAnswerDao();

        deleteAllByStock(testDriveAnswerDao, stockNumber);

        boolean result = false;
        if (testDriveAnswers != null) {
            for (TestDriveAnswerData answerData : testDriveAnswers) {
                Dao.CreateOrUpdateStatus status = testDriveAnswerDao.createOrUpdate(answerData);
                result = status.isCreated() | status.isUpdated();
            }
        }

        OpenHelperManager.releaseHelper();
        return result;
    }

    public boolean saveCarPartImage(CarPartImageData carPartImage) throws SQLException {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);
        Dao<CarPartImageData, String> carImageDao = helper.getCarPartImageDao();

        int result = 0;
        // Here any changed line counts as success, since the check is > 0.
        result += carImageDao.createOrUpdate(carPartImage).getNumLinesChanged();
        OpenHelperManager.releaseHelper();
        return result > 0;
    }

    public boolean deleteCarPartImage(String filePath) throws SQLException {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);
        Dao<CarPartImageData, String> carImageDao = helper.getCarPartImageDao();
        DeleteBuilder<CarPartImageData, String> deleteBuilder = carImageDao.deleteBuilder();
        Where<CarPartImageData, String> where = deleteBuilder.where();
        where.eq("filePath", filePath);

        int result = deleteBuilder.delete();

        OpenHelperManager.releaseHelper();
        return result == 1;
    }

    /**
     * Builds stockNumber = ? AND carPart = ? by passing both clauses to and(). It returns true
     * only when exactly one row was deleted, so removing two images reports false.
     */
    public boolean deleteCarPartImages(String stockNumber, String carPart) throws SQLException {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);
        Dao<CarPartImageData, String> carImageDao = helper.getCarPartImageDao();
        DeleteBuilder<CarPartImageData, String> deleteBuilder = carImageDao.deleteBuilder();
        Where<CarPartImageData, String> where = deleteBuilder.where();
        where.and(
                where.eq("stockNumber", stockNumber),
                where.eq("carPart", carPart));

        int result = deleteBuilder.delete();

        OpenHelperManager.releaseHelper();
        return result == 1;
    }

    public boolean updateAdditionalSectionProgress(String stockNumber, int progress) throws SQLException {
        return updateInspectionColumn(stockNumber, "additionalSectionProgress", progress);
    }

    public void clearDeviceClientId() {
        Editor editor = getEditor();
        editor.remove("DEVICE_CLIENT_ID");
        editor.apply();
    }

    /**
     * Updates the cache and persists the JSON so getDamageCollection can restore it after a
     * restart.
     */
    public void setDamageCollection(DamagePartsMap damageCollection) {
        this.damageCollection = damageCollection;
        Editor editor = getEditor();
        editor.putString("DamageCollection", gson.toJson(damageCollection));
        editor.apply();
    }

    /**
     * Stored as a JSON string through FileStorage, matching the String cast in
     * getTestDriveQuestions.
     */
    public void saveTestDriveQuestions(QuestionsResponse testDriveQuestions) {
        String questionsJSON = gson.toJson(testDriveQuestions);
        FileStorage.saveObject(context, "testDriveQuestions", (Object) questionsJSON);
    }

    /**
     * Uses a raw Dao so one helper serves every table with a stockNumber column. It neither
     * borrows nor releases the helper, leaving that to the caller. True when at least one row was
     * removed.
     */
    private boolean deleteAllByStock(Dao dao, String stockNumber) throws SQLException {
        DeleteBuilder deleteBuilder = dao.deleteBuilder();
        Where where = deleteBuilder.where();
        where.eq("stockNumber", stockNumber);
        int result = deleteBuilder.delete();

        return result >= 1;
    }

    /**
     * Backs the section progress and damage count setters by setting one column on the stock's
     * inspection rows. True only when exactly one row changed, so a stock without an inspection
     * row gives false.
     */
    private boolean updateInspectionColumn(String stockNumber, String column, int value) throws SQLException {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);
        Dao<InspectionData, String> inspectionDao = helper.getInspectionDao();
        UpdateBuilder<InspectionData, String> updateBuilder = inspectionDao.updateBuilder();
        Where<InspectionData, String> where = updateBuilder.where();
        where.eq("stockNumber", stockNumber);
        updateBuilder.updateColumnValue(column, value);
        int result = updateBuilder.update();
        OpenHelperManager.releaseHelper();

        return result == 1;
    }

    /**
     * The finally block releases the helper even on SQLException; the exception is printed and
     * null is returned, which getAllInspections turns into an error response.
     */
    private List<InspectionData> queryInspections(Where<InspectionData, String> where) {
        CarDetailsDbHelper helper = OpenHelperManager.getHelper(context, CarDetailsDbHelper.class);

        try {
            // When StringUtils.isEmpty reports the clause as empty, every inspection is read
            // without filtering.
            if (StringUtils.isEmpty(where)) {
                return helper.getInspectionDao().queryForAll();
            } else {
                return where.query();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return null;
    }
}
