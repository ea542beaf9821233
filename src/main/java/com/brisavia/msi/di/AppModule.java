/*
 * Builds the objects the application's injection graph hands out. The constructor keeps the
 * application as the Context and immediately runs security setup. Most provide methods build a new
 * object on every call (executor, Gson, HTTP client, mappers, handler, translation config and
 * manager), so any sharing is up to the caller. The translation chain runs provideApiConfig, then
 * provideApiService, and ApiServiceProvider drives it.
 */
package com.brisavia.msi.di;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.config.AppVariant;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.storage.AppStorage;
import com.brisavia.msi.mapper.CarInspectionMapper;
import com.brisavia.msi.mapper.CarPartImageMapper;
import com.brisavia.msi.mapper.DamageMapper;
import com.brisavia.msi.mapper.InspectionConverter;
import com.brisavia.msi.mapper.ModelListMapper;
import com.brisavia.msi.mapper.ServiceMapper;
import com.brisavia.msi.mapper.TestDriveAnswerMapper;
import com.brisavia.msi.mapper.TireMapper;
import com.brisavia.msi.mapper.VehicleColorMapper;
import com.brisavia.msi.data.remote.ApiService;
import com.brisavia.msi.data.remote.UserAgentInterceptor;
import com.brisavia.msi.fastprice2.ScreenTracker;
import com.brisavia.msi.paging.PagedResult;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.util.ConnectivityChecker;
import com.brisavia.msi.util.LoggerAdapter;
import com.brisavia.msi.util.ScoreCalculator;
import com.brisavia.msi.util.gson.CarTypeDeserializer;
import com.brisavia.msi.util.gson.GsonTypeAdapter;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import translation.TranslationApiConfig;
import translation.TranslationManager;
import translation.TranslationStore;

public class AppModule {

    /**
     * Base URL of the translation API. Start-up code or a test may point it elsewhere, e.g. at a
     * server on this machine, before the component is built; provideApiConfig reads it on each
     * call.
     */
    public static String translationApiUrl = System.getProperty("msi.translationApiUrl", "https://api.service.example/");

    /**
     * Returned by getContext. provideApiConfig and provideFirebaseAnalytics use the Context passed
     * in as a parameter, not this field.
     */
    private final Context context;

    public AppModule(MsiApplication application) {
        this.context = application;
        // Runs before the module can be used. Both checked failures inside are printed and
        // swallowed, so construction still completes.
        initializeSecurity(application);
    }

    /**
     * Each call starts a new single-thread executor, and nothing here shuts it down, so the caller
     * owns its lifetime.
     */
    public Executor provideExecutor() {
        return Executors.newSingleThreadExecutor();
    }

    public FirebaseInstanceId provideFirebaseInstanceId() {
        return FirebaseInstanceId.getInstance();
    }

    /**
     * Each call builds an independent Gson with the same two registrations.
     */
    public Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapterFactory(new GsonTypeAdapter());
        gsonBuilder.registerTypeAdapter(PagedResult.class, new CarTypeDeserializer());

        return gsonBuilder.create();
    }

    public MainThreadBus provideBus() {
        return new MainThreadBus();
    }

    public OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor, UserAgentInterceptor userAgentInterceptor) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        // The connect timeout is 30 s. Read and write timeouts are 600000 ms each, which is 600 s
        // or 10 minutes, to allow long transfers.
        httpClientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(600000L, TimeUnit.MILLISECONDS);
        httpClientBuilder.writeTimeout(600000L, TimeUnit.MILLISECONDS);

        // Every request built by this client passes through the user-agent interceptor.
        httpClientBuilder.addInterceptor(userAgentInterceptor);

        return httpClientBuilder.build();
    }

    public HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs request and response lines, headers and full bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        return interceptor;
    }

    public InspectionRepository provideDataSource(ApiService apiService, AppStorage appStorage) {
        return new InspectionRepository(apiService, appStorage);
    }

    public ScoreCalculator provideLocalCache() {
        return new ScoreCalculator();
    }

    public InspectionConverter provideRemoteSource(Gson gson) {
        return new InspectionConverter(gson);
    }

    public ConnectivityChecker provideSessionStore() {
        return new ConnectivityChecker();
    }

    public VehicleColorMapper provideMapper() {
        return new VehicleColorMapper();
    }

    public ServiceMapper provideConverter() {
        return new ServiceMapper();
    }
    public CarInspectionMapper provideDefaults() {
        return new CarInspectionMapper();
    }

    public ModelListMapper provideFormatter() {
        return new ModelListMapper();
    }

    public CarPartImageMapper provideValidator() {
        return new CarPartImageMapper();
    }

    public DamageMapper provideParser() {
        return new DamageMapper();
    }

    public TestDriveAnswerMapper provideCalculator() {
        return new TestDriveAnswerMapper();
    }

    public TireMapper provideAnalyticsTracker() {
        return new TireMapper();
    }

    /**
     * Example: brand B, model M and release 11 give "MerchantSelfInspection/1.4.5 (B M; Android
     * 11)".
     */
    public String provideUserAgent() {
        return String.format("MerchantSelfInspection/%s (%s %s; Android %s)",
                "1.4.5", Build.BRAND, Build.MODEL, Build.VERSION.RELEASE);
    }

    public FirebaseAnalytics provideFirebaseAnalytics(Context context) {

        return FirebaseAnalytics.getInstance(context);
    }

    public Handler provideMainHandler() {
        // Bound to the main looper, so anything posted through it runs on the UI thread whatever
        // thread created the handler.
        return new Handler(Looper.getMainLooper());
    }

    public EventTracker provideRepository(ScreenTracker screenTracker) {
        return new EventTracker(screenTracker);
    }

    public TranslationApiConfig provideApiConfig(Context context) {

        // Copies each AppVariant's name in declaration order: with three constants, the array has
        // length 3 and index i holds values()[i].getName(). values() returns a new array on every
        // call.
        String[] appVariants = new String[AppVariant.values().length];
        for (int i = 0; i < AppVariant.values().length; i++) {
            appVariants[i] = AppVariant.values()[i].getName();
        }

        // Reads translationApiUrl at call time, so a change made before the first call takes
        // effect. Locale.GERMAN is passed as the config's locale.
        return new TranslationApiConfig(context, translationApiUrl,
                "API_KEY_PLACEHOLDER", Locale.GERMAN, appVariants,
                new LoggerAdapter(), false, "country");
    }

    public TranslationStore provideApiService(TranslationApiConfig config) {
        // Each call wraps the given config in a new TranslationManager.
        return new TranslationManager(config);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Requests a TLS 1.2 context and updates the security provider through Google Play services.
     */
    private void initializeSecurity(Context context) {
        try {
            // The returned context is not kept. If TLSv1.2 is unavailable, the exception is only
            // printed.
            SSLContext.getInstance("TLSv1.2");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        try {
            // Passed the application context. Both Play services failures are printed, and the
            // security provider stays as it was.
            ProviderInstaller.installIfNeeded(context.getApplicationContext());
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }
}
