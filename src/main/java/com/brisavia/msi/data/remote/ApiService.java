/*
 * Runs the app's HTTP calls and turns each Retrofit response into an ApiResponse that carries
 * either a status code and body or an ApiError. Blocking methods check connectivity, call
 * ensureFreshToken, then run the call through executeRequest, executeVoid, parseResponse or
 * parseServerTime. Observable methods go through wrapAsync and wrapResponse instead. The access
 * token, refresh token, lifetime and timestamp live in fields that storeSession replaces after
 * login or a refresh, and each service is built from RetrofitFactory with the tokens current at
 * that moment. setSessionStore must run before login or any refresh, because storeSession hands
 * every new token to that store.
 */
package com.brisavia.msi.data.remote;

import android.content.Context;

import com.brisavia.msi.data.remote.api.AuthApi;
import com.brisavia.msi.data.remote.api.BranchApi;
import com.brisavia.msi.data.remote.api.BranchWriteApi;
import com.brisavia.msi.data.remote.api.ConfigApi;
import com.brisavia.msi.data.remote.api.CustomAuctionApi;
import com.brisavia.msi.data.remote.api.InspectionFileApi;
import com.brisavia.msi.data.remote.api.MerchantInspectionApi;
import com.brisavia.msi.data.remote.api.InspectionSummaryApi;
import com.brisavia.msi.data.remote.api.TestDriveApi;
import com.brisavia.msi.data.remote.api.NotificationDeviceApi;
import com.brisavia.msi.data.remote.api.PartsApi;
import com.brisavia.msi.data.remote.api.TrackingApi;
import com.brisavia.msi.data.remote.api.MerchantUserApi;
import com.brisavia.msi.data.remote.api.CarTypesApi;
import com.brisavia.msi.data.remote.api.ZipcodeApi;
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
import com.brisavia.msi.data.remote.customauction.dto.InspectionTypes;
import com.brisavia.msi.data.remote.customauction.dto.StockInfo;
import com.brisavia.msi.data.remote.customauction.dto.Vehicle;
import com.brisavia.msi.model.ServerConfig;
import com.brisavia.msi.model.auth.AccessToken;
import com.brisavia.msi.inspection.model.image.RemoteLead;
import com.brisavia.msi.user.UserProfile;
import com.brisavia.msi.repository.InspectionCallback;
import com.brisavia.msi.util.ConnectivityChecker;
import com.brisavia.msi.util.DateUtils;
import com.brisavia.msi.util.StringUtils;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import translation.TranslationStore;

/**
 * The API service integrates http layer into one interface and provides easy requests API.
 */
public class ApiService {

    /**
     * Consulted before each blocking request; when it reports no connection, nothing is sent and
     * an ApiError with code 3 is returned instead.
     */
    private final ConnectivityChecker networkChecker;
    private final com.brisavia.msi.data.remote.RetrofitFactory retrofitFactory;
    /**
     * Source of translated error texts, looked up by key through translate and by HTTP status
     * through StringUtils.errorMessage.
     */
    private final TranslationStore stringProvider;

    /**
     * Read each time a service is created, so a new value only reaches services built after
     * setBaseUrl.
     */
    private String baseUrl = "https://api.backend.example/";
    /**
     * Passed to every token-carrying service; buildClient adds the bearer interceptor and
     * authenticator only when StringUtils.isEmpty reports it non-empty.
     */
    private String accessToken;
    private String refreshToken;
    /**
     * Receives each token that storeSession stores; it is null until setSessionStore runs.
     */
    private InspectionCallback sessionStore;
    private final Context context;
    /**
     * Lifetime in seconds, as ensureFreshToken multiplies it by 1000 to compare with milliseconds.
     */
    private int expiresIn;
    /**
     * Wall-clock milliseconds at which the current tokens were stored; ensureFreshToken counts the
     * lifetime from here.
     */
    private long tokenTimestamp;

    public ApiService(Context context,
                      RetrofitFactory retrofitFactory,
                      com.google.gson.Gson gson,
                      ConnectivityChecker networkChecker,
                      TranslationStore stringMapper) {
        this.retrofitFactory = retrofitFactory;
        this.networkChecker = networkChecker;
        this.stringProvider = stringMapper;
        this.context = context;
    }

    /**
     * Synchronous refresh-grant call on a service built without a token. It returns null both for
     * a non-2xx reply and for a network failure, so callers keep the current tokens in either
     * case. Unlike refreshAccessToken, it neither checks connectivity nor stores the result
     * itself.
     */
    private AccessToken requestTokenRefresh(String refreshToken) {
        final AuthApi authApi = retrofitFactory.createService(AuthApi.class, baseUrl);

        try {
            final Response<AccessToken> response = authApi.refreshToken("refresh_token", "merchant", refreshToken).execute();
            if (response.isSuccessful()) {
                return response.body();
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    /**
     * Replaces all four session fields together and stamps the current time, so ensureFreshToken
     * measures the new lifetime from now. It then notifies sessionStore, which must already be
     * set.
     */
    private void storeSession(final AccessToken accessToken) {
        this.accessToken = accessToken.getAccessToken();
        this.refreshToken = accessToken.getRefreshToken();
        this.expiresIn = accessToken.getExpiresIn();
        this.tokenTimestamp = System.currentTimeMillis();
        sessionStore.onUpdate(accessToken);
    }

    /**
     * Also registers a callback with RetrofitFactory, which passes it to each TokenAuthenticator
     * it creates from then on. Tokens renewed inside OkHttp on a challenge therefore reach these
     * fields through storeSession. Services built before this call carry whatever store was
     * registered at their creation.
     */
    public void setSessionStore(InspectionCallback sessionStore) {
        this.sessionStore = sessionStore;
        retrofitFactory.setSessionStore(accessToken -> {
            storeSession(accessToken);
        });
    }

    /**
     * Password grant. On 2xx, the token is stored when the body is not null, and the response
     * holds the status code and token. Otherwise the raw error body becomes the message and the
     * HTTP status becomes the code. Offline gives code 3, and a network failure gives a null
     * message with code -1.
     */
    public ApiResponse login(String email, String password) {
        if (!networkChecker.isConnected(context)) {
            return new ApiResponse<>(new ApiError("", 3));
        }

        final AuthApi authApi = retrofitFactory.createService(AuthApi.class, baseUrl);

        try {
            Response<AccessToken> retrofitResponse = authApi.login(
                    email,
                    password,
                    "password",
                    "merchant"
            ).execute();
            final ApiResponse<AccessToken> rippleResponse;
            if (retrofitResponse.isSuccessful()) {
                final int code = retrofitResponse.code();
                rippleResponse = new ApiResponse<>(code, retrofitResponse.body());
                final AccessToken accessToken = rippleResponse.getBody();
                if (accessToken != null) {
                    storeSession(accessToken);
                }
            } else {
                // Raw server text is used here, not the translated message that executeRequest
                // produces.
                ApiError error = new ApiError(retrofitResponse.errorBody().string(), retrofitResponse.code());
                rippleResponse = new ApiResponse<>(error);
            }
            return rippleResponse;
        } catch (IOException e) {
            return new ApiResponse<>(new ApiError(null, -1));
        }
    }

    /**
     * Same outcomes as login, but with the refresh grant; a non-null token is stored before the
     * response is built.
     */
    public ApiResponse refreshAccessToken(String refreshToken) {
        if (!networkChecker.isConnected(context)) {
            return new ApiResponse<>(new ApiError("", 3));
        }

        final AuthApi authApi = retrofitFactory.createService(AuthApi.class, baseUrl);

        try {
            Response<AccessToken> retrofitResponse = authApi.refreshToken("refresh_token", "merchant", refreshToken).execute();
            final ApiResponse<AccessToken> tokenResponse;
            if (retrofitResponse.isSuccessful()) {
                final AccessToken accessToken = retrofitResponse.body();
                if (accessToken != null) {
                    storeSession(accessToken);
                }
                tokenResponse = new ApiResponse<>(retrofitResponse.code(), retrofitResponse.body());
            } else {
                ApiError error = new ApiError(retrofitResponse.errorBody().string(), retrofitResponse.code());
                tokenResponse = new ApiResponse<>(error);
            }
            return tokenResponse;
        } catch (IOException e) {
            return new ApiResponse<>(new ApiError(null, -1));
        }
    }

    /**
     * As in the other Observable methods, the service captures the tokens current now. The request
     * only runs when the Observable is subscribed, and wrapAsync turns the Retrofit Response into
     * an ApiResponse.
     */
    public io.reactivex.Observable<ApiResponse<Vehicle>> createWalkIn(String merchantUserUuid, InspectionRequest inspectionRequest) {


        MerchantInspectionApi inspectionService = retrofitFactory
                .createService(MerchantInspectionApi.class, baseUrl, accessToken, refreshToken);
        return wrapAsync(inspectionService.createWalkIn(merchantUserUuid, inspectionRequest));
    }

    public io.reactivex.Observable<ApiResponse<ValidationResponse>> validateZipcode(String country, String zipCode) {
        ZipcodeApi zipcodeService = retrofitFactory
                .createService(ZipcodeApi.class, baseUrl, accessToken, refreshToken);

        // Country and zip code are sent together as one Address2 body.
        return wrapAsync(zipcodeService.validateZipcode(new Address2(country, zipCode)));
    }

    public io.reactivex.Observable<ApiResponse<Vehicle>> getInspectionObservable(String merchantUuid, String stockNumber, String locale){
        MerchantInspectionApi inspectionService = retrofitFactory
                .createService(MerchantInspectionApi.class, baseUrl, accessToken, refreshToken);

        return wrapAsync(inspectionService.getInspectionObservable(merchantUuid, stockNumber, locale));
    }

    public io.reactivex.Observable<ApiResponse<CheckoutTypes>> getCheckoutTypes(String merchantUserUuid, String stockNumber) {
        MerchantInspectionApi inspectionService = retrofitFactory
                .createService(MerchantInspectionApi.class, baseUrl, accessToken, refreshToken);

        return wrapAsync(inspectionService.getCheckoutTypes(merchantUserUuid, stockNumber));
    }

    public io.reactivex.Observable<ApiResponse<InstantPriceInfo>> getInstantPriceInfo(String merchantUuid, String stockNumber) {
        MerchantInspectionApi inspectionService = retrofitFactory
                .createService(MerchantInspectionApi.class, baseUrl, accessToken, refreshToken);

        // Asynchronous counterpart of getIpEligible; it uses the Observable endpoint of the same
        // service.
        return wrapAsync(inspectionService.getIpEligibleObservable(merchantUuid, stockNumber));
    }

    public io.reactivex.Observable<ApiResponse<StockInfo>> submitFastPrice(String merchantUserUuid, VehicleDetails vehicleDetails) {
        MerchantInspectionApi inspectionService = retrofitFactory
                .createService(MerchantInspectionApi.class, baseUrl, accessToken, refreshToken);

        return wrapAsync(inspectionService.submitFastPrice(merchantUserUuid, vehicleDetails));
    }

    /**
     * Fetches the config without a token and attaches the server clock read from the response's
     * date header (see parseServerTime). Offline gives code 3 without any request.
     */
    public ApiResponse getServerTime() {
        if (!networkChecker.isConnected(context)) {
            return new ApiResponse<>(new ApiError("", 3));
        }
        ensureFreshToken();
        ConfigApi configApi = retrofitFactory.createService(ConfigApi.class, baseUrl);

        final Call<ServerConfig> serverTimeCall = configApi.getConfig();
        ApiResponse response = parseServerTime(serverTimeCall);

        ApiError error = response.getError();
        if (error != null) {
            if (error.getCode() == 401 && !StringUtils.isEmpty(refreshToken)) {
                //Attempt to refresh the tokens and replay the request
                AccessToken accessToken = requestTokenRefresh(refreshToken);
                if (accessToken != null) {
                    storeSession(accessToken);
                    response = parseServerTime(serverTimeCall.clone());
                }
            }
        }

        return response;
    }

    public ApiResponse getTestDriveQuestions() {
        TestDriveApi merchantUserService = retrofitFactory
                .createService(TestDriveApi.class, baseUrl, accessToken, refreshToken);

        return executeRequest(merchantUserService.getTestDriveQuestions(true, 2));
    }

    /**
     * Goes through executeVoid, so a success carries only the status code and a null body;
     * checkoutMerchant, checkout, updateInspection and submitOffer behave the same.
     */
    public ApiResponse deleteInspection(String merchantUserUuid, String stockNumber) {
        MerchantInspectionApi inspectionService = retrofitFactory
                .createService(MerchantInspectionApi.class, baseUrl, accessToken, refreshToken);

        return executeVoid(inspectionService.deleteInspection(merchantUserUuid, stockNumber));
    }

    public ApiResponse checkoutMerchant(String merchantUuid, String stockNumber, CheckoutRequest checkoutRequest) {
        MerchantInspectionApi inspectionService = retrofitFactory
                .createService(MerchantInspectionApi.class, baseUrl, accessToken, refreshToken);

        return executeVoid(inspectionService.checkoutMerchant(merchantUuid, stockNumber, checkoutRequest));
    }

    public io.reactivex.Observable<ApiResponse<List<CustomAuctionGroupDto>>> getCustomAuctionGroups(String merchantUuid) {
        CustomAuctionApi customAuctionService = retrofitFactory
                .createService(CustomAuctionApi.class, baseUrl, accessToken, refreshToken);

        return wrapAsync(customAuctionService.fetchGroups(merchantUuid));
    }

    public ApiResponse checkout(String merchantUserUuid,
                                String stockNumber,
                                CheckoutRequest checkoutRequest) {
        MerchantInspectionApi inspectionService = retrofitFactory
                .createService(MerchantInspectionApi.class, baseUrl, accessToken, refreshToken);


        return executeVoid(inspectionService.checkout(merchantUserUuid, stockNumber, checkoutRequest));
    }

    /**
     * Blocking variant: unlike getInstantPriceInfo, it returns after the call completes and checks
     * connectivity first.
     */
    public ApiResponse getIpEligible(String merchantUuid, String stockNumber) {
        MerchantInspectionApi inspectionService = retrofitFactory
                .createService(MerchantInspectionApi.class, baseUrl, accessToken, refreshToken);
        return executeRequest(inspectionService.getIpEligible(merchantUuid, stockNumber));
    }

    public ApiResponse getEquipment(String merchantUserUuid, String stockNumber){
        MerchantInspectionApi inspectionService = retrofitFactory
                .createService(MerchantInspectionApi.class, baseUrl, accessToken, refreshToken);
        return executeRequest(inspectionService.getEquipment(merchantUserUuid, stockNumber));
    }

    public ApiResponse getMerchantInspections(String merchantUuid, int page){
        MerchantInspectionApi inspectionService = retrofitFactory
                .createService(MerchantInspectionApi.class, baseUrl, accessToken, refreshToken);
        // The last argument is always 10 here, and getInspections does the same.
        return executeRequest(inspectionService.getMerchantInspections(merchantUuid, page, 10));
    }

    public ApiResponse getInspections(String merchantUserUuid, int page){
        MerchantInspectionApi inspectionService = retrofitFactory
                .createService(MerchantInspectionApi.class, baseUrl, accessToken, refreshToken);
        return executeRequest(inspectionService.getInspections(merchantUserUuid, page, 10));
    }

    /**
     * The tracking service is built without tokens, so the event is posted without the session's
     * token.
     */
    public ApiResponse postTracking(AnalyticsEvent analyticsEvent){
        TrackingApi service = retrofitFactory.createService(TrackingApi.class, baseUrl);
        return executeRequest(service.postTracking(analyticsEvent));
    }

    public ApiResponse registerDevice(String merchantUserUuid, DeviceInfo deviceInfo){
        NotificationDeviceApi service = retrofitFactory.createService(NotificationDeviceApi.class, baseUrl, accessToken, refreshToken);
        return executeRequest(service.registerDevice(merchantUserUuid, deviceInfo));
    }

    /**
     * Unlike executeRequest, this method refreshes tokens before creating the service, so the
     * first attempt already carries a renewed token. A 401 still gets one explicit refresh and
     * replay below. The result comes from parseResponse, which copies the user-state header into
     * the profile.
     */
    public ApiResponse getMerchantUser(String userUuid){
        if (!networkChecker.isConnected(context)) {
            return new ApiResponse<>(new ApiError("", 3));
        }
        // This must run before createService on the next line, since the service captures
        // accessToken when it is built.
        ensureFreshToken();
        MerchantUserApi userService = retrofitFactory
                .createService(MerchantUserApi.class, baseUrl, accessToken, refreshToken);
        Call<UserProfile> getCallable = userService.getMerchantUserEnabled(userUuid);
        ApiResponse response = parseResponse(getCallable);
        ApiError error = response.getError();
        if (error != null) {
            if (error.getCode() == 401 && !StringUtils.isEmpty(refreshToken)) {
                //Attempt to refresh the tokens and replay the request
                AccessToken accessToken = requestTokenRefresh(refreshToken);
                if (accessToken != null) {
                    storeSession(accessToken);
                    // The original call carries the old token, so the replay is built from a new
                    // service with the stored tokens.
                    response = parseResponse(retrofitFactory
                            .createService(MerchantUserApi.class, baseUrl, this.accessToken, refreshToken)
                            .getMerchantUserEnabled(userUuid));
                }
            }
        }
        return response;
    }

    /**
     * Only services created after this call use the new URL; services already built keep theirs.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Flag 0 makes buildClient add CarPartsContentTypeInterceptor, which sets the car-parts
     * content type; no tokens are passed to this service.
     */
    public ApiResponse getParts(){
        PartsApi partsService = retrofitFactory
                .createService(PartsApi.class, baseUrl, 0);
        Call request = partsService.getParts();
        return executeRequest(request);
    }

    public ApiResponse getBranches(String merchantUserUuid) {
        BranchApi branchService = retrofitFactory
                .createService(BranchApi.class, baseUrl, accessToken, refreshToken);
        Call request = branchService.getBranches(merchantUserUuid);
        return executeRequest(request);
    }

    /**
     * Returns the response body, like createVin below, which takes the same arguments on a
     * different endpoint.
     */
    public ApiResponse createEcode(String merchantUserUuid, VehicleIdentity vehicleIdentity) {
        MerchantInspectionApi inspectionService = retrofitFactory
                .createService(MerchantInspectionApi.class, baseUrl, accessToken, refreshToken);
        Call addCall = inspectionService.createEcode(merchantUserUuid, vehicleIdentity);
        return executeRequest(addCall);
    }

    public ApiResponse updateInspection(String merchantUserUuid, String stockNumber, InspectionReport inspectionReport){
        MerchantInspectionApi inspectionService = retrofitFactory
                .createService(MerchantInspectionApi.class, baseUrl, accessToken, refreshToken);
        final Call<Void> checkCall = inspectionService.updateInspection(merchantUserUuid, stockNumber, inspectionReport);
        return executeVoid(checkCall);
    }

    public ApiResponse getInspectionForMerchant(String merchantUuid, String stockNumber, String locale){
        MerchantInspectionApi inspectionService = retrofitFactory
                .createService(MerchantInspectionApi.class, baseUrl, accessToken, refreshToken);
        final Call invoiceCall = inspectionService.getInspectionForMerchant(merchantUuid, stockNumber, locale);
        return executeRequest(invoiceCall);
    }

    public ApiResponse unregisterDevice(String merchantUserUuid, String clientDeviceId, String application){
        NotificationDeviceApi notificationService = retrofitFactory
                .createService(NotificationDeviceApi.class, baseUrl, accessToken, refreshToken);
        final Call submitCall = notificationService.unregisterDevice(merchantUserUuid, clientDeviceId, application);
        return executeRequest(submitCall);
    }

    public ApiResponse createVin(String merchantUserUuid, VehicleIdentity vehicleIdentity){
        MerchantInspectionApi inspectionService = retrofitFactory
                .createService(MerchantInspectionApi.class, baseUrl, accessToken, refreshToken);
        final Call updateCall = inspectionService.createVin(merchantUserUuid, vehicleIdentity);
        return executeRequest(updateCall);
    }

    public io.reactivex.Observable<ApiResponse<InspectionTypes>> getInspectionTypes(String merchantUserUuid){
        MerchantInspectionApi inspectionService = retrofitFactory
                .createService(MerchantInspectionApi.class, baseUrl, accessToken, refreshToken);
        return wrapAsync(inspectionService.getInspectionTypes(merchantUserUuid));
    }

    /**
     * Each later vehicle-search lookup takes the arguments of the earlier ones plus one more:
     * manufacturer, then main type, built date, body type and detailed main type.
     */
    public ApiResponse getManufacturers(Integer page, Integer pageSize, String locale, String sort){
        CarTypesApi vehicleSearchService = retrofitFactory
                .createService(CarTypesApi.class, baseUrl, accessToken, refreshToken);
        final Call withYearCall = vehicleSearchService.getManufacturers(page, pageSize, locale, sort);
        return executeRequest(withYearCall);
    }

    public ApiResponse getMainTypes(String manufacturer, Integer page, Integer pageSize, String locale, String sort){
        CarTypesApi vehicleSearchService = retrofitFactory
                .createService(CarTypesApi.class, baseUrl, accessToken, refreshToken);
        final Call rangeCall = vehicleSearchService.getMainTypes(manufacturer, page, pageSize, locale, sort);
        return executeRequest(rangeCall);
    }

    public ApiResponse getBuiltDates(String manufacturer, String mainType, String country, String sort){
        CarTypesApi vehicleSearchService = retrofitFactory
                .createService(CarTypesApi.class, baseUrl, accessToken, refreshToken);
        final Call fieldsCall = vehicleSearchService.getBuiltDates(manufacturer, mainType, country, sort);
        return executeRequest(fieldsCall);
    }

    public ApiResponse getBodyTypes(String manufacturer, String mainType, Integer builtDate, String country, String sort){
        CarTypesApi vehicleSearchService = retrofitFactory
                .createService(CarTypesApi.class, baseUrl, accessToken, refreshToken);

        final Call mixedCall = vehicleSearchService.getBodyTypes(manufacturer, mainType, builtDate, country, sort);
        return executeRequest(mixedCall);
    }

    public ApiResponse getMainTypeDetails(String manufacturer, String mainType, Integer builtDate, Integer bodyType, String country, String sort){
        CarTypesApi vehicleSearchService = retrofitFactory
                .createService(CarTypesApi.class, baseUrl, accessToken, refreshToken);

        final Call detailedCall = vehicleSearchService.getMainTypeDetails(manufacturer, mainType, builtDate, bodyType, country, sort);
        return executeRequest(detailedCall);
    }

    public ApiResponse getMainTypeSubs(String manufacturer, String mainType, Integer builtDate, Integer bodyType, String detailedMainType, String country, String locale, String sort){
        CarTypesApi vehicleSearchService = retrofitFactory
                .createService(CarTypesApi.class, baseUrl, accessToken, refreshToken);

        final Call extendedCall = vehicleSearchService.getMainTypeSubs(manufacturer, mainType, builtDate, bodyType, detailedMainType, country, locale, sort);
        return executeRequest(extendedCall);
    }

    /**
     * Flag 1 turns off OkHttp's retry on connection failure for this upload client. The file
     * travels as the part named "file", under its own file name with type image/jpeg, and formData
     * goes as a separate body typed multipart/form-data.
     */
    public io.reactivex.Observable<ApiResponse<RemoteLead>> uploadFile(String merchantUserUuid, String stockNumber, String formData, File file) {
        InspectionFileApi fileService = retrofitFactory.createService(InspectionFileApi.class, baseUrl, accessToken, refreshToken, 1);
        RequestBody imageBody = RequestBody.create(okhttp3.MediaType.parse("image/jpeg"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
        return wrapAsync(fileService.uploadFile(merchantUserUuid, stockNumber, RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), formData), filePart));
    }

    public ApiResponse createBranch(String merchantUserUuid, Branch branch){
        BranchWriteApi branchWriteService = retrofitFactory.createService(BranchWriteApi.class, baseUrl, accessToken, refreshToken);
        final Call postCall = branchWriteService.createBranch(merchantUserUuid, branch);
        return executeRequest(postCall);
    }

    public ApiResponse updateBranch(String merchantUserUuid, int branchId, Branch branch){
        BranchWriteApi branchWriteService = retrofitFactory.createService(BranchWriteApi.class, baseUrl, accessToken, refreshToken);
        final Call postCall = branchWriteService.updateBranch(merchantUserUuid,branchId,branch);
        return executeRequest(postCall);
    }

    /**
     * Looks up a summary by VIN for one branch; getEcodeSummary does the same by e-code.
     */
    public ApiResponse getVinSummary(String vin, String locale, int branchId){
        InspectionSummaryApi inspectionSummaryService = retrofitFactory.createService(InspectionSummaryApi.class, baseUrl, accessToken, refreshToken);
        final Call quantityCall = inspectionSummaryService.getVinSummary(vin, locale, branchId);
        return executeRequest(quantityCall);
    }

    public ApiResponse getEcodeSummary(String ecode, String locale, int branchId){
        InspectionSummaryApi inspectionSummaryService = retrofitFactory.createService(InspectionSummaryApi.class, baseUrl, accessToken, refreshToken);
        final Call searchCall = inspectionSummaryService.getEcodeSummary(ecode, locale, branchId);
        return executeRequest(searchCall);
    }

    public ApiResponse submitOffer(String merchantUuid, String stockNumber, AcceptPriceRequest acceptPriceRequest){
        MerchantInspectionApi inspectionService = retrofitFactory.createService(MerchantInspectionApi.class, baseUrl, accessToken, refreshToken);
        final Call<Void> checkCall = inspectionService.submitOffer(merchantUuid, stockNumber, acceptPriceRequest);
        return executeVoid(checkCall);
    }

    /**
     * Entry for calls whose body is returned. Offline gives code 3 without executing the call;
     * otherwise tokens are refreshed if due and the call runs synchronously on the caller's
     * thread.
     */
    private ApiResponse executeRequest(final Call call) {
        if (!networkChecker.isConnected(context)) {
            return new ApiResponse<>(new ApiError("", 3));
        }
        ensureFreshToken();
        return executeRequest(call, false);
    }

    /**
     * Same checks as executeRequest, but a successful result carries a null body.
     */
    private ApiResponse executeVoid(final Call<Void> call) {
        if (!networkChecker.isConnected(context)) {
            return new ApiResponse<>(new ApiError("", 3));
        }
        ensureFreshToken();
        return executeRequest(call, true);
    }

    /**
     * A refresh is due once now reaches 30 s before the end of the lifetime. With tokenTimestamp T
     * and expiresIn 3600, the bound is T + 3,600,000 − 30,000 = T + 3,570,000 ms. Until a session
     * is stored both fields are 0, the bound is −30,000, and every call attempts a refresh.
     * expiresIn * 1000 is int arithmetic, exact up to 2,147,483 seconds. A failed refresh leaves
     * the fields unchanged.
     */
    private void ensureFreshToken() {
        if (System.currentTimeMillis() - (tokenTimestamp + expiresIn * 1000 - 30 * 1000) >= 0) {
            //Refresh the tokens shortly before they expire
            AccessToken accessToken = requestTokenRefresh(refreshToken);
            if (accessToken != null) {
                storeSession(accessToken);
            }
        }
    }

    /**
     * A response that StringUtils.isInvalidResponse rejects gives the translated unknown-error
     * text with code -1. A 2xx response gives its status code and body, or a null body when
     * ignoreBody is set. Any other status gets the message StringUtils.errorMessage picks for that
     * code.
     */
    private ApiResponse executeRequest(final Call call, final boolean ignoreBody) {
        try {
            Response res = call.execute();
            if (StringUtils.isInvalidResponse(res)) {
                return new ApiResponse<>(new ApiError(translate("MSI_Global_UnknownError"), -1));
            }
            final int code = res.code();
            if (res.isSuccessful()) {
                return new ApiResponse<>(code, ignoreBody ? null : res.body());
            } else {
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
     * Sets only the two tokens. expiresIn and tokenTimestamp keep their previous values, so
     * ensureFreshToken still judges expiry by the earlier session, and sessionStore is not
     * notified.
     */
    public void updateTokens(AccessToken accessToken) {
        this.accessToken = accessToken.getAccessToken();
        this.refreshToken = accessToken.getRefreshToken();
    }

    /**
     * Keeps the 401 code so getMerchantUser can detect it and retry. For 401 the message is the raw
     * error body; other codes get translated text. On success the code stays 0.
     */
    private ApiResponse parseResponse(Call<UserProfile> getCallable) {
        try {
            Response<UserProfile> retrofitResponse = getCallable.execute();
            if (retrofitResponse.isSuccessful()) {
                final UserProfile userProfile = retrofitResponse.body();
                // A missing X-WKDA-User-State header gives null, which is stored as the user
                // state.
                userProfile.setUserState(getUserState(retrofitResponse));
                return new ApiResponse<>(userProfile);
            } else {
                final int code = retrofitResponse.code();
                final ApiError apiError;
                if (code == 401) {
                    apiError = new ApiError(retrofitResponse.errorBody().string(), code);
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
     * Any non-2xx status and any network failure end in the same ApiError: the translated
     * unknown-error text with code -1.
     */
    private ApiResponse parseServerTime(Call<ServerConfig> getCallable) {
        try {
            Response<ServerConfig> response = getCallable.execute();
            if (response.isSuccessful()) {
                ServerConfig serverConfig = response.body();
                // The HTTP date header is parsed as an RFC 1123 date; when it is missing or empty,
                // setServerTime is not called.
                String serverTime = response.headers().get("date");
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

    private String getUserState(final Response<UserProfile> userProfileResponse) {
        final String userState = userProfileResponse.headers().get("X-WKDA-User-State");
        return userState;
    }

    /**
     * After each response arrives, doOnNext runs the blocking token check on the thread that
     * emitted it. This only affects services built later, not the request already answered.
     * flatMap then maps the response through wrapResponse, and the double cast through a raw
     * Function lets the raw-typed result pass as Observable<ApiResponse<T>>.
     */
    private <T> io.reactivex.Observable<ApiResponse<T>> wrapAsync(final io.reactivex.Observable<Response<T>> source) {
        return source.doOnNext((result) -> {
            ensureFreshToken();
        }).flatMap((io.reactivex.functions.Function) ((io.reactivex.functions.Function<Response, io.reactivex.Observable>) response -> wrapResponse(response)));
    }

    /**
     * A null response yields code -1 with no error set. Non-2xx statuses carry the raw error body
     * as the message. If reading that body fails, the ApiError holds the exception and gets code
     * -1 from the cause constructor.
     */
    private <T> io.reactivex.Observable<ApiResponse<T>> wrapResponse(final Response retrofitResponse) {
        if (retrofitResponse == null) {
            return io.reactivex.Observable.just(new ApiResponse(-1, null));
        }
        final int code = retrofitResponse.code();
        if (retrofitResponse.isSuccessful()) {
            return io.reactivex.Observable.just(new ApiResponse(code, retrofitResponse.body()));
        } else {
            try {
                final ApiError error = new ApiError(retrofitResponse.errorBody().string(), code);
                return io.reactivex.Observable.just(new ApiResponse(error));
            } catch (IOException e) {
                return io.reactivex.Observable.just(new ApiResponse(new ApiError("", e)));
            }
        }
    }
}
