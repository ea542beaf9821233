package com.brisavia.msi;

import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.di.AccountProviderFactory;
import com.brisavia.msi.di.AppModule;
import com.brisavia.msi.di.ConfigProviderFactory;
import com.brisavia.msi.di.PreferencesProviderFactory;
import com.brisavia.msi.di.RepositoryProviderFactory;
import com.brisavia.msi.di.UserProviderFactory;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.k.inspection.InspectionCreator;
import com.brisavia.msi.k.inspection.InspectionCreatorFactory;
import com.brisavia.msi.k.repository.DamageRepository;
import com.brisavia.msi.k.repository.DamageRepositoryFactory2;
import com.brisavia.msi.mapper.DamageDataMapperFactory;
import com.brisavia.msi.mapper.EquipmentMapperFactory;
import com.brisavia.msi.model.inspection.damages.DamagePartsMap;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.model.auth.AccessToken;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.testdata.InspectionSeederFactory;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/**
 * The app's own graph for the domain-layer job tests: the data manager that MsiApplication was
 * injected with (it shares the graph's ApiService and AppStorage), AppModule's objects, and the
 * steps the app takes before a list or an inspection is used (pointing at the server, signing in,
 * creating inspections).
 */
public final class AppGraph {

    /** Runs a use case's work on the calling thread; its results still go through the main looper. */
    public static final Executor DIRECT = Runnable::run;

    private AppGraph() {
    }

    public static MsiApplication app() {
        return (MsiApplication) RuntimeEnvironment.getApplication();
    }

    public static InspectionRepository dataManager() {
        return app().dataManager;
    }

    public static AppModule module() {
        return new AppModule(app());
    }

    public static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Stores the server's URL as the app's base URL and reads the server config from it, as the
     * splash does, then signs the inspector in as SessionManager does.
     */
    public static InspectionRepository signIn(String baseUrl) {
        app().getSharedPreferences("ConfigurationFile", Context.MODE_PRIVATE).edit()
                .putString("BaseURL", baseUrl).commit();
        InspectionRepository dataManager = dataManager();
        dataManager.loadServerConfig();
        ApiResponse response = dataManager.login("inspector@example.com", "inspect123");
        if (response.getBody() == null) {
            fail("sign-in failed: " + response.getError());
        }
        dataManager.storeAccessToken((AccessToken) response.getBody());
        return dataManager;
    }

    /**
     * Creates inspections by VIN through InspectionCreator, as the confirm-car step does (the
     * server creates each, the app stores it locally); returns their stock numbers.
     */
    public static List<String> createInspections(int count, int firstVin) {
        AppModule module = module();
        InspectionCreator creator = InspectionCreatorFactory.create(() -> DIRECT, AppGraph::mainHandler,
                AppGraph::dataManager, () -> module.provideRemoteSource(module.provideGson())).get();
        List<String> stockNumbers = new ArrayList<>();
        List<ApiError> errors = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            OrderItem branch = new OrderItem();
            branch.setQuantity(1);
            branch.setLabel("Berlin Mitte");
            Vehicle vehicle = new Vehicle();
            vehicle.setDetails(branch);
            vehicle.setBuiltYear(2018);
            vehicle.setLabel(String.format("WBA3A5C50DF%06d", firstVin + i));
            creator.saveInspection(vehicle, new InspectionCreator.InspectionCallback() {
                @Override
                public void onError(ApiError error) {
                    errors.add(error);
                }

                @Override
                public void onSuccess(CarCard carCard) {
                    stockNumbers.add(carCard.getColor());
                }
            });
        }
        await(() -> stockNumbers.size() + errors.size() == count);
        if (!errors.isEmpty()) {
            fail("creating an inspection failed: " + errors.get(0));
        }
        return stockNumbers;
    }

    /**
     * Fills every section of the stored inspection as the app's seeder does, once the damage parts
     * (which the seeder's damages need) are loaded.
     */
    public static void seedInspection(String stockNumber) {
        AppModule module = module();
        Gson gson = module.provideGson();
        AtomicBoolean done = new AtomicBoolean();
        DamageRepositoryFactory2.create(AppGraph::dataManager, DamageDataMapperFactory.create(() -> gson),
                ConfigProviderFactory.create(module)).get().loadDamageById(true, new DamageRepository.DamageCallback() {
                    @Override
                    public void onSuccess(DamagePartsMap damagePartsMap) {
                        done.set(true);
                    }

                    @Override
                    public void onError(ApiError error) {
                    }
                });
        await(done::get);
        done.set(false);
        InspectionSeederFactory.create(AppGraph::app, AppGraph::dataManager, PreferencesProviderFactory.create(module),
                EquipmentMapperFactory.create(() -> gson), UserProviderFactory.create(module),
                AccountProviderFactory.create(module), RepositoryProviderFactory.create(module),
                ConfigProviderFactory.create(module), DamageDataMapperFactory.create(() -> gson))
                .get().seedInspection(stockNumber, () -> done.set(true));
        await(done::get);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("timed out");
    }
}
