package com.brisavia.msi.data.remote;

import android.content.Context;

import com.brisavia.msi.data.remote.api.AuthApi;
import com.brisavia.msi.data.remote.api.BranchService;
import com.brisavia.msi.data.remote.api.BranchWriteService;
import com.brisavia.msi.data.remote.api.ConfigApi;
import com.brisavia.msi.data.remote.api.CustomAuctionService;
import com.brisavia.msi.data.remote.api.InspectionFileService;
import com.brisavia.msi.data.remote.api.InspectionService;
import com.brisavia.msi.data.remote.api.InspectionSummaryService;
import com.brisavia.msi.data.remote.api.MerchantUserService;
import com.brisavia.msi.data.remote.api.NotificationService;
import com.brisavia.msi.data.remote.api.PartsService;
import com.brisavia.msi.data.remote.api.TrackingService;
import com.brisavia.msi.data.remote.api.UserService;
import com.brisavia.msi.data.remote.api.VehicleSearchService;
import com.brisavia.msi.data.remote.api.ZipcodeService;
import com.brisavia.msi.data.remote.dto.Address2;
import com.brisavia.msi.data.remote.dto.AnalyticsEvent;
import com.brisavia.msi.data.remote.dto.CheckoutRequest;
import com.brisavia.msi.data.remote.dto.DeviceInfo;
import com.brisavia.msi.data.remote.dto.InspectionReport;
import com.brisavia.msi.data.remote.dto.InspectionRequest;
import com.brisavia.msi.data.remote.dto.VehicleDetails;
import com.brisavia.msi.data.remote.dto.VehicleIdentity;
import com.brisavia.msi.data.remote.request.AcceptPriceRequest;
import com.brisavia.msi.data.remote.response.ValidationResponse;
import com.brisavia.msi.data.remote.dto.branch.Branch;
import com.brisavia.msi.data.remote.customauction.dto.CheckoutTypes;
import com.brisavia.msi.data.remote.customauction.dto.CustomAuctionGroupDto;
import com.brisavia.msi.data.remote.customauction.dto.InstantPriceInfo;
import com.brisavia.msi.data.remote.response.customauction.PartDetails;
import com.brisavia.msi.data.remote.customauction.dto.StockInfo;
import com.brisavia.msi.data.remote.customauction.dto.Vehicle;
import com.brisavia.msi.model.ServerConfig;
import com.brisavia.msi.model.auth.AccessToken;
import com.brisavia.msi.model.inspection.upload.UploadedFile;
import com.brisavia.msi.user.UserProfile;
import com.brisavia.msi.repository.InspectionCallback;
import com.brisavia.msi.util.ConnectivityChecker;
import com.brisavia.msi.util.DateUtils;
import com.brisavia.msi.util.StringUtils;

import f.b0;
import f.w;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import retrofit2.b_2;
import retrofit2.l;

import translation.TranslationStore;

/**
 * The API service integrates http layer into one interface and provides easy requests API.
 */
public class ApiService {

    private final ConnectivityChecker networkChecker;
    private final com.brisavia.msi.data.remote.RetrofitFactory retrofitFactory;
    private final TranslationStore stringProvider;

    /**
     * Services are built against whatever baseUrl holds at call time, so setBaseUrl only affects
     * requests created afterwards.
     */
    private String baseUrl = "https://api.backend.example/";
    private String accessToken;
    private String refreshToken;
    private InspectionCallback sessionStore;
    private final Context context;
    /**
     * Token lifetime in seconds, and the wall-clock millis when it was stored. Both stay 0 until
     * storeSession runs, so until then ensureFreshToken attempts a refresh on every call.
     */
    private int expiresIn;
    private long tokenTimestamp;

    public ApiService(Context context,
                      RetrofitFactory retrofitFactory,
                      com.google.gson.f_2 gson,
                      ConnectivityChecker networkChecker,
                      TranslationStore stringMapper) {
        this.retrofitFactory = retrofitFactory;
        this.networkChecker = networkChecker;
        this.stringProvider = stringMapper;
        this.context = context;
    }

    /**
     * Synchronous refresh with the fixed grant and client parameters. Returns null when the
     * refresh fails or throws, and callers then keep the tokens they already have.
     */
    private AccessToken requestTokenRefresh(String refreshToken) {
        final AuthApi authApi = retrofitFactory.createService(AuthApi.class, baseUrl);

        try {
            final l<AccessToken> response = authApi.refreshToken("refresh_token", "merchant", refreshToken).q();
            if (response.e()) {
                return response.a();
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    /**
     * Also restarts the expiry clock used by ensureFreshToken. sessionStore is dereferenced
     * without a null check, so setSessionStore must have run first.
     */
    private void storeSession(final AccessToken accessToken) {
        this.accessToken = accessToken.getAccessToken();
        this.refreshToken = accessToken.getRefreshToken();
        this.expiresIn = accessToken.getExpiresIn();
        this.tokenTimestamp = System.currentTimeMillis();
        sessionStore.onUpdate(accessToken);
    }

    /**
     * The same storeSession path is handed to the factory. Tokens renewed by TokenAuthenticator
     * therefore update these fields as well and reach the outer store. Call this before any
     * service with tokens is created.
     */
    public void setSessionStore(InspectionCallback sessionStore) {
        this.sessionStore = sessionStore;
        retrofitFactory.setSessionStore(accessToken -> {
            storeSession(accessToken);
        });
    }

    /**
     * Password grant for the merchant client. Code 3 means there is no connectivity. On an I/O
     * error the ApiError has a null message and code -1, unlike executeRequest, which uses
     * translated text.
     */
    public ApiResponse login(String email, String password) {
        if (!networkChecker.isConnected(context)) {
            return new ApiResponse<>(new ApiError("", 3));
        }

        final AuthApi authApi = retrofitFactory.createService(AuthApi.class, baseUrl);

        try {
            l<AccessToken> retrofitResponse = authApi.login(
                    email,
                    password,
                    "password",
                    "merchant"
            ).q();
            final ApiResponse<AccessToken> rippleResponse;
            if (retrofitResponse.e()) {
                final int code = retrofitResponse.b();
                rippleResponse = new ApiResponse<>(code, retrofitResponse.a());
                final AccessToken accessToken = rippleResponse.getBody();
                // Tokens are only stored when a body was parsed. A reply without a body is still
                // returned to the caller.
                if (accessToken != null) {
                    storeSession(accessToken);
                }
            } else {
                // The raw error body becomes the message without translation. Reading it can throw
                // IOException, which the catch below maps to code -1.
                ApiError error = new ApiError(retrofitResponse.c().e(), retrofitResponse.b());
                rippleResponse = new ApiResponse<>(error);
            }
            return rippleResponse;
        } catch (IOException e) {
            return new ApiResponse<>(new ApiError(null, -1));
        }
    }

    /**
     * Same contract as login: the new tokens are stored before the response is returned.
     */
    public ApiResponse refreshAccessToken(String refreshToken) {
        if (!networkChecker.isConnected(context)) {
            return new ApiResponse<>(new ApiError("", 3));
        }

        final AuthApi authApi = retrofitFactory.createService(AuthApi.class, baseUrl);

        try {
            l<AccessToken> retrofitResponse = authApi.refreshToken("refresh_token", "merchant", refreshToken).q();
            final ApiResponse<AccessToken> tokenResponse;
            if (retrofitResponse.e()) {
                final AccessToken accessToken = retrofitResponse.a();
                if (accessToken != null) {
                    storeSession(accessToken);
                }
                tokenResponse = new ApiResponse<>(retrofitResponse.b(), retrofitResponse.a());
            } else {
                ApiError error = new ApiError(retrofitResponse.c().e(), retrofitResponse.b());
                tokenResponse = new ApiResponse<>(error);
            }
            return tokenResponse;
        } catch (IOException e) {
            return new ApiResponse<>(new ApiError(null, -1));
        }
    }

    public d.a.l<ApiResponse<Vehicle>> getPricing(String sessionId, InspectionRequest submitPriceRequest) {


        // Each method builds its service at call time, so the current tokens are baked into that
        // client. Tokens changed later never reach a service that was already created.
        InspectionService inspectionService = retrofitFactory
                .createService(InspectionService.class, baseUrl, accessToken, refreshToken);
        return wrapAsync(inspectionService.getPricing(sessionId, submitPriceRequest));
    }

    public d.a.l<ApiResponse<ValidationResponse>> getCustomerData(String sessionId, String customerId) {
        ZipcodeService zipcodeService = retrofitFactory
                .createService(ZipcodeService.class, baseUrl, accessToken, refreshToken);

        // The two strings are packed into an Address2 request body.
        return wrapAsync(zipcodeService.validateZipcode(new Address2(sessionId, customerId)));
    }

    public d.a.l<ApiResponse<Vehicle>> getLocation(String sessionId, String orderPreview, String sessionId2){
        InspectionService inspectionService = retrofitFactory
                .createService(InspectionService.class, baseUrl, accessToken, refreshToken);

        return wrapAsync(inspectionService.getLocation(sessionId, orderPreview, sessionId2));
    }

    public d.a.l<ApiResponse<CheckoutTypes>> getCheckoutTypes(String sessionId, String source) {
        InspectionService inspectionService = retrofitFactory
                .createService(InspectionService.class, baseUrl, accessToken, refreshToken);

        return wrapAsync(inspectionService.getCheckoutTypes(sessionId, source));
    }

    public d.a.l<ApiResponse<InstantPriceInfo>> getInstantPriceInfo(String sessionId, String source) {
        InspectionService inspectionService = retrofitFactory
                .createService(InspectionService.class, baseUrl, accessToken, refreshToken);

        return wrapAsync(inspectionService.getInstantPriceInfo(sessionId, source));
    }

    public d.a.l<ApiResponse<StockInfo>> getStockInfo(String sessionId, VehicleDetails vehicleDetails) {
        InspectionService inspectionService = retrofitFactory
                .createService(InspectionService.class, baseUrl, accessToken, refreshToken);

        return wrapAsync(inspectionService.getStockInfo(sessionId, vehicleDetails));
    }

    public ApiResponse getServerTime() {
        if (!networkChecker.isConnected(context)) {
            return new ApiResponse<>(new ApiError("", 3));
        }
        // Refreshes the token if it is due. The config service below is created without tokens, so
        // no Authorization header is sent with it.
        ensureFreshToken();
        ConfigApi configApi = retrofitFactory.createService(ConfigApi.class, baseUrl);

        final b_2<ServerConfig> serverTimeCall = configApi.getConfig();
        ApiResponse response = parseServerTime(serverTimeCall);

        ApiError error = response.getError();
        if (error != null) {
            if (error.getCode() == 401 && !StringUtils.isEmpty(refreshToken)) {
                //Attempt to refresh the tokens and replay the request
                AccessToken accessToken = requestTokenRefresh(refreshToken);
                if (accessToken != null) {
                    storeSession(accessToken);
                    // The first call object has already been run once, so the replay goes through
                    // a clone.
                    response = parseServerTime(serverTimeCall.clone());
                }
            }
        }

        return response;
    }

    public ApiResponse getProfile() {
        MerchantUserService merchantUserService = retrofitFactory
                .createService(MerchantUserService.class, baseUrl, accessToken, refreshToken);

        return executeRequest(merchantUserService.getProfile(true, 2));
    }

    public ApiResponse getAvailability(String sessionId, String source) {
        InspectionService inspectionService = retrofitFactory
                .createService(InspectionService.class, baseUrl, accessToken, refreshToken);

        return executeVoid(inspectionService.getAvailability(sessionId, source));
    }

    public ApiResponse createOrder(String sessionId, String source, CheckoutRequest checkoutRequest) {
        InspectionService inspectionService = retrofitFactory
                .createService(InspectionService.class, baseUrl, accessToken, refreshToken);

        return executeVoid(inspectionService.createOrder(sessionId, source, checkoutRequest));
    }

    public d.a.l<ApiResponse<List<CustomAuctionGroupDto>>> getNotifications(String sessionId) {
        CustomAuctionService customAuctionService = retrofitFactory
                .createService(CustomAuctionService.class, baseUrl, accessToken, refreshToken);

        return wrapAsync(customAuctionService.getGroups(sessionId));
    }

    public ApiResponse submitOrder(String sessionId,
                                   String carId,
                                   InspectionReport inspectionReport) {
        InspectionService inspectionService = retrofitFactory
                .createService(InspectionService.class, baseUrl, accessToken, refreshToken);


        return executeVoid(inspectionService.submitOrder(sessionId, carId, inspectionReport));
    }

    public ApiResponse queryParts(String sessionId, String source) {
        InspectionService inspectionService = retrofitFactory
                .createService(InspectionService.class, baseUrl, accessToken, refreshToken);
        return executeRequest(inspectionService.queryParts(sessionId, source));
    }

    public ApiResponse queryVehicles(String sessionId, String source){
        InspectionService inspectionService = retrofitFactory
                .createService(InspectionService.class, baseUrl, accessToken, refreshToken);
        return executeRequest(inspectionService.queryVehicles(sessionId, source));
    }

    public ApiResponse listPartsPaged(String sessionId, int source){
        InspectionService inspectionService = retrofitFactory
                .createService(InspectionService.class, baseUrl, accessToken, refreshToken);
        // The last argument is always 10 here, and getPartsPaged does the same.
        return executeRequest(inspectionService.listPartsPaged(sessionId, source, 10));
    }

    public ApiResponse getPartsPaged(String sessionId, int source){
        InspectionService inspectionService = retrofitFactory
                .createService(InspectionService.class, baseUrl, accessToken, refreshToken);
        return executeRequest(inspectionService.getPartsPaged(sessionId, source, 10));
    }

    public ApiResponse registerDevice(AnalyticsEvent analyticsEvent){
        // Tracking is sent without tokens, so neither the bearer header nor the authenticator
        // applies.
        TrackingService service = retrofitFactory.createService(TrackingService.class, baseUrl);
        return executeRequest(service.trackEvent(analyticsEvent));
    }

    public ApiResponse getByFilter(String deviceId, DeviceInfo deviceInfo){
        NotificationService service = retrofitFactory.createService(NotificationService.class, baseUrl, accessToken, refreshToken);
        return executeRequest(service.sendDeviceInfo(deviceId, deviceInfo));
    }

    public ApiResponse fetchOrder(String order){
        if (!networkChecker.isConnected(context)) {
            return new ApiResponse<>(new ApiError("", 3));
        }
        // First refresh if due, then on a 401 try exactly one explicit refresh followed by one
        // replay.
        ensureFreshToken();
        UserService userService = retrofitFactory
                .createService(UserService.class, baseUrl, accessToken, refreshToken);
        b_2<UserProfile> getCallable = userService.getUser(order);
        ApiResponse response = parseResponse(getCallable);
        ApiError error = response.getError();
        if (error != null) {
            // Only one retry is made. If the refresh returns null, or the replay fails again, that
            // result is returned as is.
            if (error.getCode() == 401 && !StringUtils.isEmpty(refreshToken)) {
                //Attempt to refresh the tokens and replay the request
                AccessToken accessToken = requestTokenRefresh(refreshToken);
                if (accessToken != null) {
                    storeSession(accessToken);
                    // The original call has already been executed, so the replay runs a clone of
                    // it.
                    response = parseResponse(getCallable.clone());
                }
            }
        }
        return response;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public ApiResponse getVehicleTypes(){
        PartsService partsService = retrofitFactory
                .createService(PartsService.class, baseUrl, 0);
        b_2 request = partsService.getVehicleTypes();
        return executeRequest(request);
    }

    public ApiResponse getBranches(String xml) {
        BranchService branchService = retrofitFactory
                .createService(BranchService.class, baseUrl, accessToken, refreshToken);
        b_2 request = branchService.getBranches(xml);
        return executeRequest(request);
    }

    public ApiResponse addItem(String sessionId, VehicleIdentity vehicle) {
        InspectionService inspectionService = retrofitFactory
                .createService(InspectionService.class, baseUrl, accessToken, refreshToken);
        b_2 addCall = inspectionService.addItem(sessionId, vehicle);
        return executeRequest(addCall);
    }

    public ApiResponse checkStatus(String sessionId, String sessionId2, InspectionReport inspectionReport){
        InspectionService inspectionService = retrofitFactory
                .createService(InspectionService.class, baseUrl, accessToken, refreshToken);
        // Void endpoint: executeVoid discards any body and reports only the code or the error.
        final b_2<Void> checkCall = inspectionService.checkStatus(sessionId, sessionId2, inspectionReport);
        return executeVoid(checkCall);
    }

    public ApiResponse getInvoice(String orderId, String sessionId, String sessionId2){
        InspectionService inspectionService = retrofitFactory
                .createService(InspectionService.class, baseUrl, accessToken, refreshToken);
        final b_2 invoiceCall = inspectionService.getInvoice(orderId, sessionId, sessionId2);
        return executeRequest(invoiceCall);
    }

    public ApiResponse submitForm(String formId, String displayLanguage, String hookCode){
        NotificationService notificationService = retrofitFactory
                .createService(NotificationService.class, baseUrl, accessToken, refreshToken);
        final b_2 submitCall = notificationService.submitForm(formId, displayLanguage, hookCode);
        return executeRequest(submitCall);
    }

    public ApiResponse updateItem(String item, VehicleIdentity vehicleIdentity){
        InspectionService inspectionService = retrofitFactory
                .createService(InspectionService.class, baseUrl, accessToken, refreshToken);
        final b_2 updateCall = inspectionService.updateItem(item, vehicleIdentity);
        return executeRequest(updateCall);
    }

    public d.a.l<ApiResponse<PartDetails>> getPartDetails(String partId){
        InspectionService inspectionService = retrofitFactory
                .createService(InspectionService.class, baseUrl, accessToken, refreshToken);
        return wrapAsync(inspectionService.getPartDetails(partId));
    }

    public ApiResponse searchByYear(Integer year, Integer id, String departureCountry, String vehicleType){
        VehicleSearchService vehicleSearchService = retrofitFactory
                .createService(VehicleSearchService.class, baseUrl, accessToken, refreshToken);
        final b_2 withYearCall = vehicleSearchService.searchByYear(year, id, departureCountry, vehicleType);
        return executeRequest(withYearCall);
    }

    public ApiResponse searchByRange(String vehicleType, Integer yearFrom, Integer yearTo, String departureCountry, String languageCode){
        VehicleSearchService vehicleSearchService = retrofitFactory
                .createService(VehicleSearchService.class, baseUrl, accessToken, refreshToken);
        final b_2 rangeCall = vehicleSearchService.searchByRange(vehicleType, yearFrom, yearTo, departureCountry, languageCode);
        return executeRequest(rangeCall);
    }

    public ApiResponse searchByFields(String matchType, String number, String type, String id){
        VehicleSearchService vehicleSearchService = retrofitFactory
                .createService(VehicleSearchService.class, baseUrl, accessToken, refreshToken);
        final b_2 fieldsCall = vehicleSearchService.searchByFields(matchType, number, type, id);
        return executeRequest(fieldsCall);
    }

    public ApiResponse searchMixed(String filter, String condition, Integer type, String age, String locale){
        VehicleSearchService vehicleSearchService = retrofitFactory
                .createService(VehicleSearchService.class, baseUrl, accessToken, refreshToken);

        final b_2 mixedCall = vehicleSearchService.searchMixed(filter, condition, type, age, locale);
        return executeRequest(mixedCall);
    }

    public ApiResponse searchDetailed(String country, String make, Integer yearLow, Integer yearHigh, String locale, String branchId){
        VehicleSearchService vehicleSearchService = retrofitFactory
                .createService(VehicleSearchService.class, baseUrl, accessToken, refreshToken);

        final b_2 detailedCall = vehicleSearchService.searchDetailed(country, make, yearLow, yearHigh, locale, branchId);
        return executeRequest(detailedCall);
    }

    public ApiResponse searchExtended(String partNo, String brand, Integer yearLow, Integer yearHigh, String country, String locale, String description, String branch){
        VehicleSearchService vehicleSearchService = retrofitFactory
                .createService(VehicleSearchService.class, baseUrl, accessToken, refreshToken);

        final b_2 extendedCall = vehicleSearchService.searchExtended(partNo, brand, yearLow, yearHigh, country, locale, description, branch);
        return executeRequest(extendedCall);
    }

    public d.a.l<ApiResponse<UploadedFile>> uploadFile(String sessionId, String itemId, String formData, File file) {
        // Flag 1 selects the multipart setup in RetrofitFactory.buildClient.
        InspectionFileService fileService = retrofitFactory.createService(InspectionFileService.class, baseUrl, accessToken, refreshToken, 1);
        // The file is always labelled image/jpeg and sent under the part name "file" with its own
        // file name. formData travels as a separate multipart/form-data part.
        b0 imageBody = b0.a(f.v.a("image/jpeg"), file);
        w.b_2 filePart = w.b_2.a("file", file.getName(), imageBody);
        return wrapAsync(fileService.uploadFile(sessionId, itemId, b0.a(f.v.a("multipart/form-data"), formData), filePart));
    }

    public ApiResponse postAddress(String url, Branch object){
        BranchWriteService branchWriteService = retrofitFactory.createService(BranchWriteService.class, baseUrl, accessToken, refreshToken);
        final b_2 postCall = branchWriteService.createBranch(url, object);
        return executeRequest(postCall);
    }

    public ApiResponse postAddressWithId(String url, int id, Branch object){
        BranchWriteService branchWriteService = retrofitFactory.createService(BranchWriteService.class, baseUrl, accessToken, refreshToken);
        final b_2 postCall = branchWriteService.updateBranch(url,id,object);
        return executeRequest(postCall);
    }

    public ApiResponse postQuantity(String url, String jobId, int id){
        InspectionSummaryService inspectionSummaryService = retrofitFactory.createService(InspectionSummaryService.class, baseUrl, accessToken, refreshToken);
        final b_2 quantityCall = inspectionSummaryService.postQuantity(url, jobId, id);
        return executeRequest(quantityCall);
    }

    public ApiResponse searchVehicles(String source, String destination, int branch){
        InspectionSummaryService inspectionSummaryService = retrofitFactory.createService(InspectionSummaryService.class, baseUrl, accessToken, refreshToken);
        final b_2 searchCall = inspectionSummaryService.searchVehicles(source, destination, branch);
        return executeRequest(searchCall);
    }

    public ApiResponse submitReturn(String item, String jobId, AcceptPriceRequest response){
        InspectionService inspectionService = retrofitFactory.createService(InspectionService.class, baseUrl, accessToken, refreshToken);
        final b_2<Void> checkCall = inspectionService.submitReturn(item, jobId, response);
        return executeVoid(checkCall);
    }

    /**
     * Shared synchronous path. It returns code 3 without connectivity; otherwise it refreshes the
     * token if due before the call runs.
     */
    private ApiResponse executeRequest(final b_2 call) {
        if (!networkChecker.isConnected(context)) {
            return new ApiResponse<>(new ApiError("", 3));
        }
        ensureFreshToken();
        return executeRequest(call, false);
    }

    /**
     * Same as executeRequest but drops any body, for endpoints declared with Void.
     */
    private ApiResponse executeVoid(final b_2<Void> call) {
        if (!networkChecker.isConnected(context)) {
            return new ApiResponse<>(new ApiError("", 3));
        }
        ensureFreshToken();
        return executeRequest(call, true);
    }

    private void ensureFreshToken() {
        // Refresh 30 s before expiry. Example: expiresIn 3600 stored at T ms triggers once now >=
        // T + 3,570,000. Before anything is stored both values are 0, so it always triggers.
        if (System.currentTimeMillis() - (tokenTimestamp + expiresIn * 1000 - 30 * 1000) >= 0) {
            //Refresh the tokens shortly before they expire
            AccessToken accessToken = requestTokenRefresh(refreshToken);
            // A failed refresh is ignored, and the request still goes out as built.
            if (accessToken != null) {
                storeSession(accessToken);
            }
        }
    }

    /**
     * Error codes: -1 for a response StringUtils rejects and for I/O errors, 4 for
     * FileNotFoundException, otherwise the status code with a translated message.
     */
    private ApiResponse executeRequest(final b_2 call, final boolean ignoreBody) {
        try {
            l res = call.q();
            if (StringUtils.isInvalidResponse(res)) {
                return new ApiResponse<>(new ApiError(translate("MSI_Global_UnknownError"), -1));
            }
            final int code = res.b();
            if (res.e()) {
                return new ApiResponse<>(code, ignoreBody ? null : res.a());
            } else {
                // Status codes other than 401-specific handling get text from the translation
                // store, not from the server.
                String message = StringUtils.errorMessage(code, stringProvider);
                ApiError error = new ApiError(message, code);
                return new ApiResponse<>(error);
            }
        } catch (FileNotFoundException e) {
            return new ApiResponse<>(new ApiError(translate("MSI_Global_UnknownError"), 4));
        } catch (IOException e) {
            return new ApiResponse<>(new ApiError(translate("MSI_Global_UnknownError"), -1));
        }
    }

    /**
     * Replaces both tokens without touching expiresIn or tokenTimestamp and without notifying
     * sessionStore. ensureFreshToken keeps judging expiry by the previous values.
     */
    public void updateTokens(AccessToken accessToken) {
        this.accessToken = accessToken.getAccessToken();
        this.refreshToken = accessToken.getRefreshToken();
    }

    /**
     * Keeps the 401 code so fetchOrder can detect it and retry. For 401 the message is the raw
     * error body; other codes get translated text. On success the code stays 0.
     */
    private ApiResponse parseResponse(b_2<UserProfile> getCallable) {
        try {
            l<UserProfile> retrofitResponse = getCallable.q();
            if (retrofitResponse.e()) {
                final UserProfile userProfile = retrofitResponse.a();
                // The user state is copied onto the profile from a response header.
                userProfile.setUserState(getUserState(retrofitResponse));
                return new ApiResponse<>(userProfile);
            } else {
                final int code = retrofitResponse.b();
                final ApiError apiError;
                if (code == 401) {
                    apiError = new ApiError(retrofitResponse.c().e(), code);
                } else {
                    final String message = StringUtils.errorMessage(code, stringProvider);
                    apiError = new ApiError(message, code);
                }
                return new ApiResponse<>(apiError);
            }
        } catch (IOException e) {
            return new ApiResponse<UserProfile>(new ApiError(translate("MSI_Global_UnknownError"), -1));
        }
    }

    /**
     * Every outcome other than the first branch, including I/O failures, becomes code -1 with the
     * generic translated message.
     */
    private ApiResponse parseServerTime(b_2<ServerConfig> getCallable) {
        try {
            l<ServerConfig> response = getCallable.q();
            if (response.e()) {
                ServerConfig serverConfig = response.a();
                String serverTime = response.d().a("date");
                // The server time comes from the "date" header in RFC 1123 form. A missing or
                // empty header leaves serverTime unset.
                if (!StringUtils.isEmpty(serverTime)) {
                    serverConfig.setServerTime(DateUtils.parseRfc1123Date(serverTime));
                }
                return new ApiResponse<>(serverConfig);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return new ApiResponse<>(new ApiError(translate("MSI_Global_UnknownError"), -1));
    }

    private String translate(String key) {
        return stringProvider.readTranslation(key);
    }

    private String getUserState(final l<UserProfile> userProfileResponse) {
        final String userState = userProfileResponse.d().a("X-WKDA-User-State");
        return userState;
    }

    /**
     * Runs ensureFreshToken alongside each result, then maps it through wrapResponse. Replies that
     * are not successful therefore arrive as ApiResponse values carrying an ApiError.
     */
    private <T> d.a.l<ApiResponse<T>> wrapAsync(final d.a.l<l<T>> source) {
        return source.b((result) -> {
            ensureFreshToken();
        }).a((d.a.t.e_2) ((d.a.t.e_2<l, d.a.l>) response -> wrapResponse(response)));
    }

    private <T> d.a.l<ApiResponse<T>> wrapResponse(final l retrofitResponse) {
        // A null reply yields code -1 with neither a body nor an ApiError, so callers that check
        // only getError() see no failure.
        if (retrofitResponse == null) {
            return d.a.l.b(new ApiResponse(-1, null));
        }
        final int code = retrofitResponse.b();
        if (retrofitResponse.e()) {
            return d.a.l.b(new ApiResponse(code, retrofitResponse.a()));
        } else {
            try {
                // The raw error body is used as the message, untranslated.
                final ApiError error = new ApiError(retrofitResponse.c().e(), code);
                return d.a.l.b(new ApiResponse(error));
            } catch (IOException e) {
                // The error body could not be read: the result has code -1, an empty message and
                // the exception as cause.
                return d.a.l.b(new ApiResponse(new ApiError("", e)));
            }
        }
    }
}
