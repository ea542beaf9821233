/*
 * Puts the remote ApiService and the on-device AppStorage behind one facade, with most methods
 * forwarding straight to one of the two. The constructor links them by registering a session store
 * on the remote that saves any token passed to it locally, then seeds the remote with the stored
 * token. A few reads mix both sources: getEquipment prefers stored equipment JSON,
 * getTestDriveQuestions and the first page of getInspections fall back to local data when the
 * remote reports error code 3, and loadServerConfig points the remote at the stored base URL
 * before it asks for the server config. Local reads are often wrapped in ApiResponse, so callers
 * can handle both sources alike.
 */
package com.brisavia.msi.repository;

import com.brisavia.msi.data.local.db.table.CarColorData;
import com.brisavia.msi.data.local.db.table.CarInspectionData;
import com.brisavia.msi.data.local.db.table.CarPartImageData;
import com.brisavia.msi.data.local.db.table.DamageData;
import com.brisavia.msi.data.local.db.table.EquipmentData;
import com.brisavia.msi.data.local.db.table.InspectionData;
import com.brisavia.msi.data.local.db.table.ServiceData;
import com.brisavia.msi.data.local.db.table.TestDriveAnswerData;
import com.brisavia.msi.data.local.db.table.TireData;
import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.data.remote.ApiService;
import com.brisavia.msi.data.remote.customauction.dto.InstantPriceInfo;
import com.brisavia.msi.data.remote.response.ValidationResponse;
import com.brisavia.msi.data.remote.customauction.dto.CustomAuctionGroupDto;
import com.brisavia.msi.data.remote.customauction.dto.CheckoutTypes;
import com.brisavia.msi.data.remote.customauction.dto.InspectionTypes;
import com.brisavia.msi.data.remote.customauction.dto.StockInfo;
import com.brisavia.msi.data.remote.customauction.dto.Vehicle;
import com.brisavia.msi.data.remote.dto.AnalyticsEvent;
import com.brisavia.msi.data.remote.dto.CheckoutRequest;
import com.brisavia.msi.data.remote.dto.DeviceInfo;
import com.brisavia.msi.data.remote.dto.InspectionReport;
import com.brisavia.msi.data.remote.dto.InspectionRequest;
import com.brisavia.msi.data.remote.dto.VehicleDetails;
import com.brisavia.msi.data.remote.dto.VehicleIdentity;
import com.brisavia.msi.data.remote.dto.branch.Branch;
import com.brisavia.msi.data.remote.dto.testdrive.QuestionsResponse;
import com.brisavia.msi.data.remote.request.AcceptPriceRequest;
import com.brisavia.msi.inspection.model.image.RemoteLead;
import com.brisavia.msi.config.Language;
import com.brisavia.msi.model.ServerConfig;
import com.brisavia.msi.model.auth.AccessToken;
import com.brisavia.msi.model.inspection.damages.DamagePartsMap;
import com.brisavia.msi.storage.AppStorage;
import com.brisavia.msi.user.UserProfile;
import com.brisavia.msi.util.ConnectivityChecker;
import com.brisavia.msi.util.StringUtils;

import io.reactivex.Observable;

import java.io.File;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class InspectionRepository {

    /**
     * Shared by every remote call. The base URL and tokens set on it in the constructor and in
     * loadServerConfig apply to all calls that follow through this instance.
     */
    private final ApiService remote;
    /**
     * Device-side store for preferences, tokens, per-stock-number inspection data and files.
     * Methods here that declare SQLException pass on failures from its reads and writes.
     */
    private final AppStorage local;

    public InspectionRepository(ApiService remote, AppStorage local) {
        this.remote = remote;
        this.local = local;
        // Any token the remote hands to this store goes through local.saveAccessToken, the same
        // call storeAccessToken makes, so the remote and storeAccessToken write tokens to local
        // storage the same way.
        this.remote.setSessionStore(accessToken -> {
            this.local.saveAccessToken(accessToken);
        });
        // Seeds the remote with the locally stored token so calls made through this repository
        // start with the saved session. Whatever getAuthToken returns, null included, is passed on
        // without a check.
        this.remote.updateTokens(local.getAuthToken());
    }

    public String getSelectedTranslation(Language defaultLanguage) {
        return local.getSelectedTranslation(defaultLanguage);
    }

    /**
     * Unlike getInspections, this has no local fallback, and an error response is returned
     * unchanged.
     */
    public ApiResponse getMerchantInspections(String merchantUuid, int page) {
        return remote.getMerchantInspections(merchantUuid, page);
    }

    /**
     * Local data of the stock number is deleted only after a success code; on a failure code it
     * stays. The response must not be null. A SQLException from the delete surfaces after the
     * remote call has already run.
     */
    public ApiResponse deleteInspection(String merchantUserUuid, String stockNumber) throws SQLException {
        ApiResponse response = remote.deleteInspection(merchantUserUuid, stockNumber);
        if (ConnectivityChecker.isSuccessCode(response.getCode())) {
            local.deleteStockData(stockNumber);
        }
        return response;
    }

    /**
     * A local row counts only when it exists and its equipment JSON is non-empty. A row with empty
     * JSON is treated like no row, and the remote is asked instead. The local read runs first, so
     * a SQLException from it stops the method before any network call.
     */
    public ApiResponse getEquipment(String merchantUserUuid, String stockNumber) throws SQLException {
        EquipmentData localEquipment = local.getEquipment(stockNumber);
        if (localEquipment != null && !StringUtils.isEmpty(localEquipment.getEquipmentJson())) {
            return new ApiResponse<>(localEquipment);
        }
        return remote.getEquipment(merchantUserUuid, stockNumber);
    }

    /**
     * The profile is wrapped without a check, so the body is exactly what getCurrentUser returned.
     */
    public ApiResponse getLocalCurrentUser() {
        UserProfile currentUser = local.getCurrentUser();
        return new ApiResponse<>(currentUser);
    }

    public String getLastUsedEmail() {
        return local.getLastUsedEmail();
    }

    public UserProfile getCurrentUser() {
        return local.getCurrentUser();
    }

    public boolean hasCarPartImage(String stockNumber, String carPart) throws SQLException {
        return local.hasCarPartImage(stockNumber, carPart);
    }

    /**
     * The response is passed back unread. Keeping the returned token or profile is left to
     * storeAccessToken and storeUserProfile, or to the remote's own session store.
     */
    public ApiResponse login(String email, String password) {
        return remote.login(email, password);
    }

    /**
     * Reads local storage only; no remote call is made, despite the plain name.
     */
    public ApiResponse getInspection(String stockNumber) throws SQLException {
        InspectionData localInspection = local.getInspection(stockNumber);
        return new ApiResponse<>(localInspection);
    }

    public boolean updateServiceSectionProgress(String stockNumber, int progress) throws SQLException {
        return local.updateServiceSectionProgress(stockNumber, progress);
    }

    public boolean updateTiresSectionProgress(String stockNumber, int progress) throws SQLException {
        return local.updateTiresSectionProgress(stockNumber, progress);
    }

    public String getUuid() {
        return local.getUuid();
    }

    public boolean shouldShowAutoOverlay() {
        return local.shouldShowAutoOverlay();
    }

    public AccessToken getAuthToken() {
        return local.getAuthToken();
    }

    public ApiResponse loadServerConfig() {
        // The stored base URL is applied before the request, so getServerTime goes to that host
        // and not to one set by an earlier call.
        String url = local.getBaseUrl();
        remote.setBaseUrl(url);
        ApiResponse response = remote.getServerTime();
        // The body is cast without a type check; a non-null body of another type throws
        // ClassCastException here.
        ServerConfig config = (ServerConfig) response.getBody();
        if (config != null) {
            String reRouteAndroid = config.getReRouteAndroid();
            // A non-empty reRouteAndroid replaces the base URL on the remote for every later call.
            // An empty or null value keeps the stored URL.
            if (!StringUtils.isEmpty(reRouteAndroid)) {
                remote.setBaseUrl(reRouteAndroid);
            }
            // The config is saved only on this path, after any re-route has been applied.
            storeServerConfig(config);
        } else {
            // With no body, for example after a failed request, the remote response is replaced by
            // a new ServerConfig that carries only the stored minimum client value. The caller
            // then always gets a ServerConfig body, the remote error is not passed on, and nothing
            // is saved.
            config = new ServerConfig();
            config.setMinClientAndroid(local.getMinClient());
            response = new ApiResponse<>(config);
        }
        return response;
    }

    public boolean clearSession() {
        return local.clearSession();
    }

    public boolean isGlobalTutorialShown() {
        return local.isGlobalTutorialShown();
    }

    public boolean isTestDriveTutorialShown() {
        return local.isTestDriveTutorialShown();
    }

    public boolean isTiresTutorialShown() {
        return local.isTiresTutorialShown();
    }

    public void setSelectedTranslation(String languageCode) {
        local.setSelectedTranslation(languageCode);
    }

    public void storeAccessToken(AccessToken accessToken) {
        local.saveAccessToken(accessToken);
    }

    public ApiResponse createVin(String merchantUserUuid, VehicleIdentity vehicleIdentity) {
        return remote.createVin(merchantUserUuid, vehicleIdentity);
    }

    public ApiResponse getBranches(String merchantUserUuid) {
        return remote.getBranches(merchantUserUuid);
    }

    public boolean updateNumberOfDamages(String stockNumber, int numberOfDamages) throws SQLException {
        return local.updateNumberOfDamages(stockNumber, numberOfDamages);
    }

    public boolean updateDriveTestSectionProgress(String stockNumber, int progress) throws SQLException {
        return local.updateDriveTestSectionProgress(stockNumber, progress);
    }

    public boolean updateEquipmentSectionProgress(String stockNumber, int progress) throws SQLException {
        return local.updateEquipmentSectionProgress(stockNumber, progress);
    }

    public Observable<ApiResponse<InspectionTypes>> getInspectionTypes(String merchantUserUuid) {
        return remote.getInspectionTypes(merchantUserUuid);
    }

    public ServiceData getServiceData(String stockNumber) throws SQLException {
        return local.getService(stockNumber);
    }

    /**
     * The getLocal* methods read local storage only and wrap the result in an ApiResponse as it
     * comes, so callers can treat them like remote responses.
     */
    public ApiResponse getLocalTestDriveAnswers(String stockNumber) throws SQLException {
        return new ApiResponse<>(local.getTestDriveAnswers(stockNumber));
    }

    public ApiResponse getLocalOtherNotes(String stockNumber) throws SQLException {
        return new ApiResponse<>(local.getOtherNotes(stockNumber));
    }

    public ApiResponse getLocalTires(String stockNumber) throws SQLException {
        return new ApiResponse<>(local.getTires(stockNumber));
    }

    public ApiResponse getMerchantUser(String userUuid) {
        return remote.getMerchantUser(userUuid);
    }

    public void setDeviceClientId(String id) {
        local.setDeviceClientId(id);
    }

    public void setPushToken(String pushToken) {
        local.setPushToken(pushToken);
    }

    public void setPushTokenSubmitted(String token) {
        local.setPushTokenSubmitted(token);
    }

    public void storeUserProfile(UserProfile userProfile) {
        local.saveCurrentUser(userProfile);
    }

    /**
     * The remote's Observable is returned as is; unlike getTestDriveQuestions, nothing from it is
     * written to local storage.
     */
    public Observable<ApiResponse<Vehicle>> getInspectionObservable(String merchantUuid, String stockNumber, String locale) {
        return remote.getInspectionObservable(merchantUuid, stockNumber, locale);
    }

    public void setTestDriveTutorialShown(boolean shown) {
        local.setTestDriveTutorialShown(shown);
    }

    public void setTiresTutorialShown(boolean shown) {
        local.setTiresTutorialShown(shown);
    }

    /**
     * Unlike the getLocal* methods, the list is returned bare, not wrapped in an ApiResponse.
     */
    public List<CarPartImageData> getLocalCarPartImagesList(String stockNumber) throws SQLException {
        return local.getCarPartImages(stockNumber);
    }

    public String getPushToken() {
        return local.getPushToken();
    }

    public ApiResponse getLocalDamages(String stockNumber) throws SQLException {
        return new ApiResponse<>(local.getDamages(stockNumber));
    }

    public boolean updatePaintSectionProgress(String stockNumber, int progress) throws SQLException {
        return local.updatePaintSectionProgress(stockNumber, progress);
    }

    public String[] getTestDriveGroups() {
        return local.getTestDriveGroups();
    }

    public ApiResponse getTestDriveQuestions() {
        ApiResponse apiResponse = remote.getTestDriveQuestions();
        // On error code 3, the stored questions replace the response only if some were saved
        // earlier. Otherwise the original error response goes back to the caller.
        if (isNoConnectionError(apiResponse)) {
            QuestionsResponse questions = local.getTestDriveQuestions();
            if (questions != null) {
                apiResponse = new ApiResponse<>(questions);
            }
        } else if (apiResponse.getBody() != null) {
            storeQuestions((QuestionsResponse) apiResponse.getBody());
        }
        return apiResponse;
    }

    /**
     * getAllInspections takes no page, so only page 0 can fall back. For example, page 2 with code
     * 3 returns the error response unchanged.
     */
    public ApiResponse getInspections(String merchantUserUuid, int page) {
        ApiResponse apiResponse = remote.getInspections(merchantUserUuid, page);
        // on the first page, an error with code 3 falls back to the locally stored inspections
        return page == 0 && isNoConnectionError(apiResponse) ? local.getAllInspections() : apiResponse;
    }

    public void setOnboardingStatus(boolean complete) {
        local.setOnboardingStatus(complete);
    }

    public boolean isOnboardingComplete() {
        return local.isOnboardingComplete();
    }

    public boolean updatePicturesSectionProgress(String stockNumber, int progress) throws SQLException {
        return local.updatePicturesSectionProgress(stockNumber, progress);
    }

    /**
     * The photo is found by its file path, not by stock number, as with updateCarPartBackendId,
     * deleteDamage and deleteCarPartImage.
     */
    public boolean updateDamagePhotoBackendId(String filePath, int photoBackendId) throws SQLException {
        return local.updateDamagePhotoBackendId(filePath, photoBackendId);
    }

    public Observable<ApiResponse<CheckoutTypes>> getCheckoutTypes(String merchantUserUuid, String stockNumber) {
        return remote.getCheckoutTypes(merchantUserUuid, stockNumber);
    }

    public Observable<ApiResponse<List<CustomAuctionGroupDto>>> getCustomAuctionGroups(String merchantUuid) {
        return remote.getCustomAuctionGroups(merchantUuid);
    }

    public String getPushTokenSubmitted() {
        return local.getPushTokenSubmitted();
    }

    public Observable<ApiResponse<ValidationResponse>> validateZipcode(String country, String zipCode) {
        return remote.validateZipcode(country, zipCode);
    }

    public ApiResponse getVinSummary(String vin, String locale, int branchId) {
        return remote.getVinSummary(vin, locale, branchId);
    }

    public boolean setAutoOverlayFirstTime(boolean enabled) {
        return local.setAutoOverlayFirstTime(enabled);
    }

    public void setGlobalTutorialShown(boolean shown) {
        local.setGlobalTutorialShown(shown);
    }

    public ApiResponse getLocalCarInspection(String stockNumber) throws SQLException {
        return new ApiResponse<>(local.getCarInspection(stockNumber));
    }

    public Observable<ApiResponse<InstantPriceInfo>> getInstantPriceInfo(String merchantUuid, String stockNumber) {
        return remote.getInstantPriceInfo(merchantUuid, stockNumber);
    }

    public String[] getSupportedBranchCountries() {
        return local.getSupportedBranchCountries();
    }

    /**
     * Files are addressed by stock number plus file name, unlike the path-keyed methods. No
     * SQLException is declared, and the boolean comes straight from AppStorage.
     */
    public boolean deleteFile(String stockNumber, String fileName) {
        return local.deleteFile(stockNumber, fileName);
    }

    public boolean updateAdditionalSectionProgress(String stockNumber, int progress) throws SQLException {
        return local.updateAdditionalSectionProgress(stockNumber, progress);
    }

    /**
     * Unlike updateDamagePhotoBackendId, no result is reported back to the caller.
     */
    public void updateCarPartBackendId(String filePath, int backendId) throws SQLException {
        local.updateCarPartBackendId(filePath, backendId);
    }

    public ApiResponse getIpEligible(String merchantUuid, String stockNumber) {
        return remote.getIpEligible(merchantUuid, stockNumber);
    }

    public ApiResponse createEcode(String merchantUserUuid, VehicleIdentity vehicleIdentity) {
        return remote.createEcode(merchantUserUuid, vehicleIdentity);
    }

    public boolean deleteDamage(String filePath) throws SQLException {
        return local.deleteDamage(filePath);
    }

    public ApiResponse unregisterDevice(String merchantUserUuid, String clientDeviceId, String application) {
        return remote.unregisterDevice(merchantUserUuid, clientDeviceId, application);
    }

    public ApiResponse getLocalCarColor(String stockNumber) throws SQLException {
        return new ApiResponse<>(local.getCarColor(stockNumber));
    }

    public Observable<ApiResponse<Vehicle>> createWalkIn(String merchantUserUuid, InspectionRequest inspectionRequest) {
        return remote.createWalkIn(merchantUserUuid, inspectionRequest);
    }

    /**
     * Keyed by merchant user uuid; checkoutMerchant is keyed by merchant uuid and goes to its own
     * remote method.
     */
    public ApiResponse checkout(String merchantUserUuid, String stockNumber, CheckoutRequest checkoutRequest) {
        return remote.checkout(merchantUserUuid, stockNumber, checkoutRequest);
    }

    public HashMap<String, String> getCountries(String languageCode) {
        HashMap<String, String> countries = new HashMap<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            // Each locale's country is named in the requested language, so languageCode "de" maps
            // "US" to the German name. A null languageCode makes the Locale constructor throw
            // NullPointerException.
            String displayCountry = locale.getDisplayCountry(new Locale(languageCode));
            // "001" is the region code for the whole world, not a country
            if (displayCountry.trim().length() > 0 && !countries.values().contains(displayCountry)
                    && !locale.getCountry().equalsIgnoreCase("001")) {
                // Keys are Locale.getCountry codes. The first locale that yields a given display
                // name wins, so es_US after en_US adds nothing. The result is a HashMap, so
                // callers that show it in order must sort it themselves.
                countries.put(locale.getCountry(), displayCountry);
            }
        }
        return countries;
    }

    public String getLocalDeviceId() {
        return local.getDeviceClientId();
    }

    /**
     * Same as saveInspectionWithFlag with update fixed to true. saveTires, saveService and
     * saveCarInspection follow the same pattern over their WithFlag variants.
     */
    public void saveInspection(InspectionData inspection) throws SQLException {
        local.saveInspection(inspection, true);
    }

    public void clearPushTokenSubmitted() {
        local.clearPushTokenSubmitted();
    }

    public void saveInspectionWithFlag(InspectionData inspection, boolean update) throws SQLException {
        local.saveInspection(inspection, update);
    }

    public ApiResponse getInspectionForMerchant(String merchantUuid, String stockNumber, String locale) {
        return remote.getInspectionForMerchant(merchantUuid, stockNumber, locale);
    }

    public ApiResponse updateInspection(String merchantUserUuid, String stockNumber, InspectionReport inspectionReport) {
        return remote.updateInspection(merchantUserUuid, stockNumber, inspectionReport);
    }

    public void saveImage(String stockNumber, String fileName, byte[] data, int rotation) {
        local.saveImage(stockNumber, fileName, data, rotation);
    }

    public ApiResponse getEcodeSummary(String ecode, String locale, int branchId) {
        return remote.getEcodeSummary(ecode, locale, branchId);
    }

    /**
     * Only asks the remote. The new token is stored here only if the remote passes it to the
     * session store set in the constructor; otherwise the caller must use storeAccessToken.
     */
    public ApiResponse refreshAccessToken(String refreshToken) {
        return remote.refreshAccessToken(refreshToken);
    }

    /**
     * The vehicle catalogue lookups form a chain: manufacturer, main type, built date, body type,
     * main type details and subs. Each step repeats the choices made before it as parameters, and
     * all of them only forward to the remote.
     */
    public ApiResponse getManufacturers(Integer page, Integer pageSize, String locale, String sort) {
        return remote.getManufacturers(page, pageSize, locale, sort);
    }

    public ApiResponse getMainTypes(String manufacturer, Integer page, Integer pageSize, String locale, String sort) {
        return remote.getMainTypes(manufacturer, page, pageSize, locale, sort);
    }

    public ApiResponse getBuiltDates(String manufacturer, String mainType, String country, String sort) {
        return remote.getBuiltDates(manufacturer, mainType, country, sort);
    }

    public ApiResponse getBodyTypes(String manufacturer, String mainType, Integer builtDate, String country, String sort) {
        return remote.getBodyTypes(manufacturer, mainType, builtDate, country, sort);
    }

    public ApiResponse getMainTypeDetails(String manufacturer, String mainType, Integer builtDate, Integer bodyType, String country, String sort) {
        return remote.getMainTypeDetails(manufacturer, mainType, builtDate, bodyType, country, sort);
    }

    public ApiResponse getMainTypeSubs(String manufacturer, String mainType, Integer builtDate, Integer bodyType, String detailedMainType, String country, String locale, String sort) {
        return remote.getMainTypeSubs(manufacturer, mainType, builtDate, bodyType, detailedMainType, country, locale, sort);
    }

    public boolean saveEquipment(EquipmentData equipment) throws SQLException {
        return local.saveEquipment(equipment);
    }

    public boolean saveDamage(DamageData damage) throws SQLException {
        return local.saveDamage(damage);
    }

    public void saveTires(List<TireData> tire) throws SQLException {
        saveTiresWithFlag(tire, true);
    }

    public void saveTiresWithFlag(List<TireData> tire, boolean update) throws SQLException {
        local.saveTires(tire, update);
    }

    public void saveServiceWithFlag(ServiceData service, boolean update) throws SQLException {
        local.saveService(service, update);
    }

    public void saveService(ServiceData service) throws SQLException {
        saveServiceWithFlag(service, true);
    }

    public boolean saveCarPartImage(CarPartImageData carPartImageData) throws SQLException {
        return local.saveCarPartImage(carPartImageData);
    }

    public boolean deleteCarPartImage(String filePath) throws SQLException {
        return local.deleteCarPartImage(filePath);
    }

    public boolean deleteCarPartImages(String stockNumber, String carPart) throws SQLException {
        return local.deleteCarPartImages(stockNumber, carPart);
    }

    public boolean saveCarColor(CarColorData carColor) throws SQLException {
        return local.saveCarColor(carColor);
    }

    public void saveCarInspectionWithFlag(CarInspectionData carInspection, boolean updateTimestamps) throws SQLException {
        local.saveCarInspection(carInspection, updateTimestamps);
    }


    public void saveCarInspection(CarInspectionData carInspection) throws SQLException {
        saveCarInspectionWithFlag(carInspection, true);
    }

    public boolean saveTestDriveAnswers(String stockNumber, List<TestDriveAnswerData> testDriveAnswer) throws SQLException {
        return local.saveTestDriveAnswers(stockNumber, testDriveAnswer);
    }

    public void saveOtherNotes(String stockNumber, String notes, boolean updateEnabled) throws SQLException {
        local.saveOtherNotes(stockNumber, notes, updateEnabled);
    }

    public Observable<ApiResponse<RemoteLead>> uploadFile(String merchantUserUuid, String stockNumber, String formData, File file) {
        return remote.uploadFile(merchantUserUuid, stockNumber, formData, file);
    }

    public Observable<ApiResponse<StockInfo>> submitFastPrice(String merchantUserUuid, VehicleDetails vehicleDetails) {
        return remote.submitFastPrice(merchantUserUuid, vehicleDetails);
    }

    public ApiResponse checkoutMerchant(String merchantUuid, String stockNumber, CheckoutRequest checkoutRequest) {
        return remote.checkoutMerchant(merchantUuid, stockNumber, checkoutRequest);
    }

    /**
     * Nothing is returned, so a caller of this method can't tell whether the event reached the
     * server.
     */
    public void postTracking(AnalyticsEvent analyticsEvent) {
        remote.postTracking(analyticsEvent);
    }

    /**
     * true reads the parts list from the remote; false returns the locally stored damage collection
     * instead.
     */
    public ApiResponse getParts(boolean fromRemote) {
        if (fromRemote) {
            return remote.getParts();
        } else {
            return local.getDamageCollection();
        }
    }

    /**
     * getParts(false) reads the collection back through local.getDamageCollection.
     */
    public void setDamageCollection(DamagePartsMap damageCollection) {
        local.setDamageCollection(damageCollection);
    }

    public ApiResponse registerDevice(String merchantUserUuid, DeviceInfo deviceInfo) {
        return remote.registerDevice(merchantUserUuid, deviceInfo);
    }

    public void clearDeviceClientId() {
        local.clearDeviceClientId();
    }

    public ApiResponse submitOffer(String merchantUuid, String stockNumber, AcceptPriceRequest acceptPriceRequest) {
        return remote.submitOffer(merchantUuid, stockNumber, acceptPriceRequest);
    }

    public ApiResponse createBranch(String merchantUserUuid, Branch branch) {
        return remote.createBranch(merchantUserUuid, branch);
    }


    public ApiResponse updateBranch(String merchantUserUuid, int branchId, Branch branch) {
        return remote.updateBranch(merchantUserUuid, branchId, branch);
    }

    /**
     * Called only from loadServerConfig, and only when the remote returned a body.
     */
    private void storeServerConfig(ServerConfig serverConfig) {
        local.saveServerConfig(serverConfig);
    }

    /**
     * True only when the response carries an error whose code is 3. A response without an error, a
     * success included, yields false. getTestDriveQuestions and getInspections treat true as
     * the cue to fall back to local data.
     */
    private boolean isNoConnectionError(ApiResponse apiResponse) {
        return !StringUtils.isNull(apiResponse.getError()) && (apiResponse.getError().getCode() == 3);
    }

    /**
     * Called only from getTestDriveQuestions, and only for a response that is not code 3 and has a
     * body.
     */
    private void storeQuestions(QuestionsResponse questions) {
        local.saveTestDriveQuestions(questions);
    }
}
