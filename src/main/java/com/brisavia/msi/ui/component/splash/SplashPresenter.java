package com.brisavia.msi.ui.component.splash;

import android.os.Build;
import android.os.Bundle;

import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.util.StringUtils;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.dto.AnalyticsEvent;
import com.brisavia.msi.model.ServerConfig;
import com.brisavia.msi.model.UserRole;
import com.brisavia.msi.model.auth.AccessToken;
import com.brisavia.msi.device.DeviceRegistration;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.cache.PartItemList;
import com.brisavia.msi.user.UserProfile;
import com.brisavia.msi.fastprice2.BooleanPrefsAsync;
import com.brisavia.msi.fastprice2.CarInfoFetcher;
import com.brisavia.msi.fastprice2.DatabaseCleaner;
import com.brisavia.msi.fastprice2.InspectionUploader;
import com.brisavia.msi.fastprice2.SessionManager;
import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.domain.callback.LoggingCallback;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.k.repository.DamageRepository;
import com.brisavia.msi.k.repository.TestDriveQuestionsLoader;
import com.brisavia.msi.model.inspection.damages.DamagePartsMap;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.receiver.ConnectionChangeListener;
import com.brisavia.msi.util.exceptions.ApiException;

/**
 * Runs the splash chain: server config, current access token, token refresh, profile, damages,
 * then navigation. Each async step checks started first and drops its result when the presenter is
 * not started; a damages or stock number result is kept instead and handled on the next start.
 */
public class SplashPresenter extends BasePresenter<SplashView> implements ConnectionChangeListener {

    private final CarInfoFetcher carInfoFetcher;
    private final SessionManager sessionManager;
    private final UserProfileService userProfileService;
    private final BooleanPrefsAsync booleanPrefsAsync;
    private final InspectionRepository2 stockNumberRepository;
    private final DamageRepository damagesRepository;
    private final DatabaseCleaner databaseCleaner;
    private final InspectionUploader inspectionUploader;
    private final TestDriveQuestionsLoader testDriveQuestionsLoader;
    private EventTracker analytics;

    private Bundle savedState;
    private long startTimeMillis;
    private ServerConfig killSwitch;
    private boolean isMerchantInspectCars = false;
    private AccessToken accessToken;
    /**
     * The last step's result that arrived while stopped. start() handles it.
     */
    private Runnable pendingStep;


    public SplashPresenter(
            CarInfoFetcher carInfoFetcher,
            SessionManager sessionManager,
            UserProfileService userProfileService,
            BooleanPrefsAsync booleanPrefsAsync,
            InspectionRepository2 stockNumberRepository,
            DamageRepository damagesRepository,
            DatabaseCleaner databaseCleaner,
            InspectionUploader inspectionUploader,
            TestDriveQuestionsLoader testDriveQuestionsLoader,
            EventTracker analytics
    ) {
        this.carInfoFetcher = carInfoFetcher;
        this.sessionManager = sessionManager;
        this.userProfileService = userProfileService;
        this.booleanPrefsAsync = booleanPrefsAsync;
        this.stockNumberRepository = stockNumberRepository;
        this.damagesRepository = damagesRepository;
        this.databaseCleaner = databaseCleaner;
        this.inspectionUploader = inspectionUploader;
        this.testDriveQuestionsLoader = testDriveQuestionsLoader;
        this.analytics = analytics;
    }

    /**
     * Every restore refetches the config and restarts the delay clock. It also clears the database
     * and tracks FirstRun on every call.
     */
    @Override
    public void onRestoreState(Bundle savedState) {
        super.onRestoreState(savedState);
        this.savedState = savedState;
        fetchKillSwitch();
        databaseCleaner.clearDatabase();
        analytics.trackEvent("FirstRun");
    }

    @Override
    public void start() {
        super.start();
        if (pendingStep != null) {
            Runnable step = pendingStep;
            pendingStep = null;
            step.run();
        }
    }

    @Override
    public void onConnectionChanged() {
        // fetch kill switch on connection available
        fetchKillSwitch();
    }

    public void onKillSwitchAccepted() {
        // exit application
        view.exitApp();
        view.finish();
    }

    private void fetchKillSwitch() {
        // start counting when splash screen is opened
        startTimeMillis = System.currentTimeMillis();
        carInfoFetcher.requestServerConfig(killSwitchFetchCallback);
    }

    private boolean handleKillSwitch(ServerConfig killSwitch) {
        // check application version against the server config
        final Integer minClientAndroid = killSwitch.getMinClientAndroid();
        // The kill switch applies only when the server minimum is above 2352, the same value sent
        // as the AppStarted label. A null minimum never triggers it.
        if (minClientAndroid != null && minClientAndroid > 2352) {
            // When not started this returns false, so callers carry on to their next step.
            if (started.get()) { // call start() is before killSwitch request was completed
                //Determine which kill-switch message to include.
                String message = killSwitchBodyKey(killSwitch);
                // show kill switch
                view.showKillSwitch(message);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a message key, not text. The unsupported body is used only when the server names a
     * minimum SDK above the device's; a null minimum gives the default body.
     */
    private String killSwitchBodyKey(ServerConfig killSwitch) {
        //check if App is using a supported Android SDK
        final Integer minSupportedSdkVersion = killSwitch.getMinSupportedSdkVersion();
        if (minSupportedSdkVersion != null && minSupportedSdkVersion > android.os.Build.VERSION.SDK_INT) {
            return "MSI_KillSwitch_Unsupported_Body_android";
        } else {
            return "MSI_KillSwitch_Body";
        }
    }

    private void navigateNext(boolean isMerchantInspectCars) {
        // Example: 400 ms after the fetch started leaves 600 ms. After 1500 ms the result is
        // clamped to 0.
        long timeLeft = Math.max(0, 1000 - (System.currentTimeMillis() - startTimeMillis));
        trackAppStarted();
        trackFastPriceNotification();
        // Without a "stockNumber" entry in the saved state, go by role. With one, open that car
        // instead.
        if (StringUtils.isEmptyBundle(savedState) || !savedState.containsKey("stockNumber")) {
            if (isMerchantInspectCars) {
                // go to the next screen after the remaining delay
                view.navigateHomeAfter(timeLeft);
            } else {
                // decide between login and on boarding
                booleanPrefsAsync.loadFlag(flagCallback);
            }
        } else {
            loadCarByStockNumber();
            // on android 7.0 or later, cancel the fastPrice notification summary
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view.cancelFastPriceNotifications();
            }
        }
    }

    private void loadCarByStockNumber() {
        if (savedState.containsKey("stockNumber")) {
            String stockNumber = savedState.getString("stockNumber");
            stockNumberRepository.loadRemoteInspection(stockNumber, stockNumberCallback);
        }
    }

    private void trackFastPriceNotification() {
        // A missing "typeID" skips tracking. A present but non-numeric value throws
        // NumberFormatException here.
        boolean shouldTrackFastPrice = savedState != null && savedState.containsKey("typeID") &&
                Integer.valueOf(savedState.getString("typeID")) == 1;
        if (shouldTrackFastPrice) { // Event: notification
            analytics.trackEvent("FastPriceNotification");
        }
    }

    private void trackAppStarted() {
        // Event: AppStarted
        final AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.setAction("AppStarted");
        analyticsEvent.setLabel(String.valueOf(2352));
        analyticsEvent.setCategory("AppEvent");
        analytics.sendEvent(analyticsEvent);
    }

    private void handleError(ApiError apiError) {
        if (!started.get()) {
            return;
        } // call start() is before killSwitch request was completed
        handleResponse(apiError, view);
    }

    private boolean hasMerchantRole(UserProfile inspectionProfile) {
        // Matches the role by its name string.
        return inspectionProfile.getRoles() != null && inspectionProfile.getRoles().contains(UserRole.ROLE_MERCHANT_INSPECT_CARS.getName());
    }

    /**
     * Step 1. The config is stored for every later kill-switch check. The token refresh upload
     * runs alongside the chain and never gates navigation.
     */
    private final LoggingCallback<ServerConfig> killSwitchFetchCallback = new LoggingCallback<ServerConfig>(SplashPresenter.class) {

        @Override
        public void onSuccess(ServerConfig serverConfig) {
            if (!started.get()) {
                return;
            } // call start() is before killSwitch request was completed
            // Must be set before any later step calls handleKillSwitch, which dereferences it.
            killSwitch = serverConfig;
            // load the current access token
            sessionManager.loadCurrentAsync(accessTokenCallback);
            if (inspectionUploader.needsTokenRefresh()) {
                inspectionUploader.registerDevice(deviceRegistrationCallback);
            }
        }

        @Override
        public void onError(ApiError apiError) {
            super.onError(apiError);
            handleError(apiError);
        }
    };

    /**
     * Step 2: loads the current access token, then refreshes it.
     */
    private final LoggingCallback<AccessToken> accessTokenCallback = new LoggingCallback<AccessToken>(SplashPresenter.class) {
        @Override
        public void onSuccess(AccessToken accessToken) {
            if (!started.get()) {
                return;
            } // call start() is before killSwitch request was completed
            // Kept so that refreshCallback's error path can fall back to this token.
            SplashPresenter.this.accessToken = accessToken;
            sessionManager.refreshAsync(refreshCallback);
        }

        @Override
        public void onError(ApiError error) {
            super.onError(error);
            handleError(error);
        }
    };

    /**
     * Step 3. A non-empty user uuid leads to the profile load; otherwise the kill switch is
     * checked and damages are loaded. Test drive questions are loaded either way, and only their
     * errors are logged.
     */
    private final LoggingCallback<AccessToken> refreshCallback = new LoggingCallback<AccessToken>(SplashPresenter.class) {
        @Override
        public void onSuccess(AccessToken accessToken) {
            if (!started.get()) { return; } // call start() is before killSwitch request was completed
            final String userUuid = accessToken.getUserUuid();
            if (!StringUtils.isEmptyString(userUuid)) {
                userProfileService.loadProfile(userUuid, profileCallback);
            } else if (!handleKillSwitch(killSwitch)) {
                damagesRepository.loadDamageById(true, damagesCallback);
            }
            //try to update test drive questions
            testDriveQuestionsLoader.loadTestDriveQuestions(testDriveQuestionsCallback);
        }

        @Override
        public void onError(ApiError apiError) {
            super.onError(apiError);
            if (!started.get()) { return; } // call start() is before killSwitch request was completed
            // Code 3 falls back to the token from step 2. Other errors skip the profile, so
            // isMerchantInspectCars keeps its previous value, false at first.
            if (apiError.getCode() == 3) {
                // proceed with the previously loaded access token
                final String userUuid = accessToken.getUserUuid();
                if (!StringUtils.isEmptyString(userUuid)) {
                    userProfileService.loadProfile(userUuid, profileCallback);
                } else if (!handleKillSwitch(killSwitch)) {
                    damagesRepository.loadDamageById(true, damagesCallback);
                }
            } else if (handleKillSwitch(killSwitch)) {
                // nothing to do, the kill switch is shown
            } else {
                // on any other error continue with loading damages
                damagesRepository.loadDamageById(true, damagesCallback);
            }
        }
    };

    /**
     * Step 4: the profile decides the merchant role, then the kill switch is checked.
     */
    private final LoggingCallback<UserProfile> profileCallback = new LoggingCallback<UserProfile>(SplashPresenter.class) {
        @Override
        public void onSuccess(UserProfile inspectionProfile) {
            if (!started.get()) { return; } // call start() is before killSwitch request was completed
            isMerchantInspectCars = hasMerchantRole(inspectionProfile);
            // check kill switch
            if (!handleKillSwitch(killSwitch)) {
                damagesRepository.loadDamageById(true, damagesCallback);
            }
        }

        @Override
        public void onError(ApiError apiError) {
            super.onError(apiError);
            if (!started.get()) { return; } // call start() is before killSwitch request was completed
            // Code 3 means no merchant role and goes straight to navigateNext, skipping damages.
            // Other codes go to handleError and end the chain.
            boolean accessDenied = apiError.getCode() == 3;
            if (!accessDenied) {
                handleError(apiError);
            } else {
                // if the profile cannot be fetched, the merchant role is not granted
                isMerchantInspectCars = false;
                // check kill switch
                if (!handleKillSwitch(killSwitch)) {
                    // go to next screen
                    navigateNext(isMerchantInspectCars);
                }
            }
        }
    };

    /**
     * The damages result is not used. Success and error both navigate unless the kill switch is
     * shown.
     */
    private final DamageRepository.DamageCallback damagesCallback = new DamageRepository.DamageCallback() {
        @Override
        public void onSuccess(DamagePartsMap damageParts) {
            if (!started.get()) { pendingStep = () -> onSuccess(damageParts); return; } // handled on the next start
            // go to next screen
            if (!handleKillSwitch(killSwitch)) {
                navigateNext(isMerchantInspectCars);
            }
        }

        @Override
        public void onError(ApiError apiError) {
            if (!started.get()) { pendingStep = () -> onError(apiError); return; } // handled on the next start
            // go to next screen
            if (!handleKillSwitch(killSwitch)) {
                navigateNext(isMerchantInspectCars);
            }
        }
    };

    /**
     * true opens login, false opens onboarding. The delay counts from the last fetchKillSwitch.
     */
    private final BooleanPrefsAsync.BooleanCallback flagCallback = new BooleanPrefsAsync.BooleanCallback() {
        @Override
        public void onResult(boolean flag) {
            if (!started.get()) {
                return;
            }// call start() is before killSwitch request was completed

            // Same clamp as in navigateNext: never below 0, at most 1000 ms.
            long timeLeft = Math.max(0, 1000 - (System.currentTimeMillis() - startTimeMillis));

            if (flag) {
                view.navigateLoginAfter(timeLeft);
            } else {
                view.navigateOnBoardingAfter(timeLeft);
            }
        }
    };

    private final TestDriveQuestionsLoader.Callback testDriveQuestionsCallback = new TestDriveQuestionsLoader.Callback() {
        @Override
        public void onError(ApiError error) {
            CrashLogger.logThrowable(new ApiException(error.getMessage(), error.getCause()));
        }

        @Override
        public void onSuccess(PartItemList partItemList) {
            // no op
        }
    };

    /**
     * An editable car opens the overview and any other car opens checkout. A null car opens
     * nothing, and the splash is finished in every success case.
     */
    private final InspectionRepository2.InspectionCallback stockNumberCallback = new InspectionRepository2.InspectionCallback() {
        @Override
        public void onSuccess(CarCard car) {
            if (!started.get()) { pendingStep = () -> onSuccess(car); return; } // handled on the next start
            if (!StringUtils.isNullCar(car)) {
                if (car.isEditableStatus()) {
                    view.openCarOverview(car);
                } else {
                    view.openCheckout(car);
                }
            }
            view.finish();
        }

        @Override
        public void onError(ApiError error) {
            if (!started.get()) { pendingStep = () -> onError(error); return; } // handled on the next start
            if (!handleKillSwitch(killSwitch)) {
                // With savedState cleared, navigateNext takes the no-stockNumber branch, and true
                // sends it to home.
                savedState = null;
                // fall back to the home screen
                navigateNext(true);
            }
        }
    };

    /**
     * Stores the returned client device id. Failures are ignored and do not affect navigation.
     */
    private final InspectionUploader.UploadCallback deviceRegistrationCallback = new InspectionUploader.UploadCallback() {
        @Override
        public void onSuccess(DeviceRegistration deviceRegistration) {
            inspectionUploader.updateToken(deviceRegistration.getClientDeviceId());
        }

        @Override
        public void onError(ApiError apiError) {
            // no op
        }
    };

}
