package com.brisavia.msi;

import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Handler;

import backend.Backend;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.ApiService;
import com.brisavia.msi.data.remote.ApiServiceFactory;
import com.brisavia.msi.data.remote.RetrofitFactory;
import com.brisavia.msi.data.remote.UserAgentInterceptor;
import com.brisavia.msi.di.AppModule;
import com.brisavia.msi.domain.callback.LoggingCallback;
import com.brisavia.msi.fastprice2.SessionManagerFactory;
import com.brisavia.msi.fastprice2.UserProfileServiceFactory;
import com.brisavia.msi.model.auth.AccessToken;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.storage.AppStorage;
import com.brisavia.msi.storage.AppStorageFactory;
import com.brisavia.msi.user.UserProfile;
import com.brisavia.msi.util.ViewUtilsFactory;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import translation.TranslationStore;

/**
 * One start of the app's data layer, joined as ApplicationComponent joins it: one ApiService and
 * one AppStorage a start (over the application's translator), and AppModule's data manager
 * (a new InspectionRepository over both) for each use case. The preferences and the database are
 * the application's, so a second AppWiring is the app's next start.
 */
public final class AppWiring {

    public final MsiApplication app = (MsiApplication) RuntimeEnvironment.getApplication();
    public final AppModule module = new AppModule(app);
    public final Gson gson = module.provideGson();
    public final ApiService api;
    public final AppStorage storage;
    public final Executor executor = module.provideExecutor();
    public final Handler handler = module.provideMainHandler();

    private AppWiring() {
        TranslationStore translator = app.getAppComponent().getApiService();
        OkHttpClient client = module.provideOkHttpClient(module.provideLoggingInterceptor(),
                new UserAgentInterceptor(module.provideUserAgent()));
        api = ApiServiceFactory.create(() -> app, () -> new RetrofitFactory(gson, client), () -> gson,
                module::provideSessionStore, () -> translator).get();
        storage = AppStorageFactory.create(() -> app, () -> gson, () -> translator, ViewUtilsFactory.create()).get();
    }

    /**
     * The app's start against the backend stand-in: the stored base URL points at it and the
     * splash's first step (CarInfoFetcher → loadServerConfig) points the ApiService there.
     */
    public static AppWiring start(Backend backend) {
        RuntimeEnvironment.getApplication().getSharedPreferences("ConfigurationFile", Context.MODE_PRIVATE)
                .edit().putString("BaseURL", backend.url()).commit();
        AppWiring graph = new AppWiring();
        graph.repository().loadServerConfig();
        return graph;
    }

    public InspectionRepository repository() {
        return module.provideDataSource(api, storage);
    }

    /** The login screen's path: SessionManager signs in, UserProfileService loads the profile. */
    public UserProfile logIn() {
        Outcome<AccessToken> token = new Outcome<>();
        SessionManagerFactory.create(this::repository).get()
                .signInAsync("inspector@example.com", "inspect123", token.callback());
        Outcome<UserProfile> profile = new Outcome<>();
        UserProfileServiceFactory.create(this::repository, () -> handler, () -> executor).get()
                .loadProfile(token.get().getUserUuid(), profile.callback());
        return profile.get();
    }

    /** Idles the main looper until the value is there (not null, not false), at most 10 s. */
    public static <T> T await(Callable<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            T result;
            try {
                result = value.call();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            if (System.currentTimeMillis() > end) {
                fail("Nothing arrived within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** What one callback received: a value or an error. */
    public static final class Outcome<T> {
        private volatile T value;
        private volatile ApiError error;
        private volatile boolean done;

        public void ok(T value) {
            this.value = value;
            done = true;
        }

        public void err(ApiError error) {
            this.error = error;
            done = true;
        }

        public LoggingCallback<T> callback() {
            return new LoggingCallback<T>(AppWiring.class) {
                @Override
                public void onSuccess(T response) {
                    ok(response);
                }

                @Override
                public void onError(ApiError error) {
                    err(error);
                }
            };
        }

        /** The value; fails the test if an error came instead. */
        public T get() {
            await(() -> done);
            if (error != null) {
                throw new AssertionError("Error " + error.getCode() + ": " + error.getMessage());
            }
            return value;
        }

        /** The error; fails the test if a value came instead. */
        public ApiError error() {
            await(() -> done);
            if (error == null) {
                throw new AssertionError("No error, got " + value);
            }
            return error;
        }
    }
}
