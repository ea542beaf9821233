/*
 * Bridges the local inspection store in InspectionRepository and the UI's CarCard and ListingPage
 * models, converting between them with InspectionConverter. The callback methods run their lookups
 * on the injected executor and post results to a Handler, while getInspection, isCurrentUser and
 * the save and store methods run on the calling thread. The merchant-scoped reads
 * (loadInspectionCached, fetchInspectionRx, loadRemoteInspection) first resolve a UserProfile
 * through loadCurrentSession. That method prefers the locally cached profile and otherwise fetches
 * one and caches it. The class holds no mutable state; its four fields are set once in the
 * constructor.
 */
package com.brisavia.msi.k.inspection;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.brisavia.msi.config.Language;
import com.brisavia.msi.data.local.db.table.CarInspectionData;
import com.brisavia.msi.data.local.db.table.InspectionData;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.data.remote.customauction.dto.PagedVehicles;
import com.brisavia.msi.data.remote.customauction.dto.Vehicle;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.InspectionConverter;
import com.brisavia.msi.storage.AppStorage;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.ListingPage;
import com.brisavia.msi.user.UserProfile;
import com.brisavia.msi.util.Logger;
import com.brisavia.msi.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Executor;

public class InspectionRepository2 {
    /**
     * Tag passed to Logger.error when getInspection or a save or store method catches a
     * SQLException.
     */
    private static final String TAG = AppStorage.class.getSimpleName();
    private final InspectionRepository database;
    private final InspectionConverter mapper;
    private final Handler mainHandler;
    private final Executor executor;

    public InspectionRepository2(InspectionRepository inspectionRepository, InspectionConverter mapper, Handler mainHandler, Executor executor) {
        this.database = inspectionRepository;
        this.mapper = mapper;
        this.mainHandler = mainHandler;
        this.executor = executor;
    }

    /**
     * Result of loadInspection and loadInspectionCached, called on mainHandler's thread once the
     * background read has finished.
     */
    public interface InspectionResultCallback {
        void onSuccess(ListingPage listingPage);

        void onError(ApiError error);
    }

    /**
     * Used by loadLocalInspection: onEmpty means the read worked but found nothing, while onError
     * means a SQLException was caught.
     */
    public interface InspectionLoadCallback {
        void onSuccess(CarCard obj);

        void onError(ApiError error);

        void onEmpty();
    }

    /**
     * Result of loadRemoteInspection, delivered through mainHandler.
     */
    public interface InspectionCallback {
        void onSuccess(CarCard obj);

        void onError(ApiError error);
    }

    /**
     * Reads page i for the stored price state's user uuid. A non-empty body is reported through
     * onSuccess. An empty body reports the response's error through onError.
     */
    public void loadInspection(int i, InspectionResultCallback inspectionResultCallback) {
        // The database read and the conversion run on the executor; only the callback is posted
        // back, so the caller never blocks.
        executor.execute(() -> {
            ListingPage listingPage;
            ApiResponse localCarInfo = database.getInspections(database.getAuthToken().getUserUuid(), i);
            Object body = localCarInfo.getBody();
            if (!StringUtils.isEmpty(body)) {
                // A PagedVehicles body already carries paging data and is converted whole; any
                // other non-empty body is cast to a plain List of items.
                if (body instanceof PagedVehicles) {
                    listingPage = mapper.convert((PagedVehicles) body, ListingPage.class);
                } else {
                    List list = (List) body;
                    listingPage = new ListingPage();
                    listingPage.setItems(mapper.convertAll(list, CarCard.class));
                    // For a list body, limit is the requested page number i, offset is fixed at 1
                    // and total is the list size; e.g. i = 3 with 7 rows gives limit 3, offset 1,
                    // total 7.
                    listingPage.setLimit(i);
                    listingPage.setOffset(1);
                    listingPage.setTotal(list.size());
                }
            } else {
                listingPage = null;
            }
            mainHandler.post(() -> {
                if (!StringUtils.isEmpty(listingPage)) {
                    inspectionResultCallback.onSuccess(listingPage);
                } else {
                    // Reached when no page was built, so the response's own error goes to the
                    // caller.
                    inspectionResultCallback.onError(localCarInfo.getError());
                }
            });
        });
    }

    /**
     * Same shape as loadInspection, but the page is fetched by the session profile's merchant
     * instead of by the auth token's user uuid.
     */
    public void loadInspectionCached(int i, InspectionResultCallback inspectionResultCallback) {
        executor.execute(() -> {
            ListingPage listingPage;
            ApiResponse loadCurrentSession = loadCurrentSession();
            UserProfile userProfile = (UserProfile) loadCurrentSession.getBody();
            // Without a profile the session response itself is kept, so its body and error decide
            // the outcome below.
            if (userProfile != null) {
                loadCurrentSession = database.getMerchantInspections(userProfile.getMerchant(), i);
            }
            Object body = loadCurrentSession.getBody();
            if (!StringUtils.isEmpty(body)) {
                if (body instanceof PagedVehicles) {
                    listingPage = mapper.convert((PagedVehicles) body, ListingPage.class);
                } else {
                    List list = (List) body;
                    listingPage = new ListingPage();
                    listingPage.setItems(mapper.convertAll(list, CarCard.class));
                    listingPage.setLimit(i);
                    listingPage.setOffset(1);
                    listingPage.setTotal(list.size());
                }
            } else {
                listingPage = null;
            }
            // loadCurrentSession is reassigned above, so the posted lambda needs this effectively
            // final copy.
            ApiResponse apiResponse = loadCurrentSession;
            ListingPage result = listingPage;
            mainHandler.post(() -> {
                if (!StringUtils.isEmpty(result)) {
                    inspectionResultCallback.onSuccess(result);
                } else {
                    inspectionResultCallback.onError(apiResponse.getError());
                }
            });
        });
    }

    public void loadLocalInspection(String uid, InspectionLoadCallback inspectionLoadCallback) {
        executor.execute(() -> {
            try {
                // getInspection may throw SQLException, which is the only failure this method
                // turns into onError.
                InspectionData inspection = (InspectionData) database.getInspection(uid).getBody();
                // Success and onEmpty go through a Handler on the main looper, while the error
                // path below uses the injected mainHandler.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!StringUtils.isEmpty(inspection)) {
                        inspectionLoadCallback.onSuccess(mapper.convert(inspection, CarCard.class));
                    } else {
                        inspectionLoadCallback.onEmpty();
                    }
                });
            } catch (SQLException e) {
                // A caught SQLException is reported as ApiError(null, 2), the same value the other
                // repositories here build for database failures.
                mainHandler.post(() -> inspectionLoadCallback.onError(new ApiError(null, 2)));
            }
        });
    }

    /**
     * Needs a session profile, which may come from the cache or a fresh fetch. Without one, it
     * fails with the session error's cause, or a Throwable built from its message when there is no
     * cause. With a profile, it fetches by merchant, str and locale and converts each
     * response body to a CarCard.
     */
    public Observable<CarCard> fetchInspectionRx(String str) {
        // fromCallable defers the session lookup until subscription and runs it on the subscribing
        // thread unless the caller adds subscribeOn.
        return Observable.fromCallable(() -> {
            ApiResponse loadCurrentSession = loadCurrentSession();
            UserProfile userProfile = (UserProfile) loadCurrentSession.getBody();
            if (userProfile != null) {
                return userProfile;
            }
            ApiError error = loadCurrentSession.getError();
            // The thrown Exception wraps the chosen Throwable, so subscribers receive an Exception
            // whose getCause is the session error's cause or a Throwable carrying its message.
            throw new Exception(error.getCause() == null ? new Throwable(error.getMessage()) : error.getCause());
        }).flatMap((Function<UserProfile, ObservableSource<? extends CarCard>>) userProfile -> {
            // The locale is looked up only after a profile is found, once per subscription,
            // passing a null Language.
            String locale = database.getSelectedTranslation((Language) null);
            // Each ApiResponse the inner observable emits becomes one CarCard, so the result emits
            // as many items as getInspectionObservable does.
            return database.getInspectionObservable(userProfile.getMerchant(), str, locale).flatMap((Function<ApiResponse, ObservableSource<? extends CarCard>>) apiResponse -> Observable.just(mapper.convert(apiResponse.getBody(), CarCard.class)));
        });
    }

    /**
     * Blocking call. Returns null for a null uid, for nothing stored, or when an SQLException is
     * caught and logged.
     */
    public CarCard getInspection(String str) {
        if (str == null) {
            return null;
        }
        try {
            // The read and the conversion both run on the calling thread.
            InspectionData inspectionData = (InspectionData) database.getInspection(str).getBody();
            if (!StringUtils.isEmpty(inspectionData)) {
                return mapper.convert(inspectionData, CarCard.class);
            }
        } catch (SQLException e) {
            Logger.error(TAG, Log.getStackTraceString(e));
        }
        return null;
    }

    /**
     * A null uid counts as the current user; otherwise it must equal the auth token's user uuid,
     * e.g. "u1" matches only when the token holds "u1".
     */
    public boolean isCurrentUser(String str) {
        return str == null || str.equals(database.getAuthToken().getUserUuid());
    }

    public void saveInspection(CarCard carCard) {
        // saveInspection is saveInspectionWithFlag with flag set to true.
        saveInspectionWithFlag(carCard, true);
    }

    /**
     * Converts to InspectionData and writes on the calling thread; a SQLException is logged and
     * swallowed, so callers get no signal that the write failed.
     */
    public void saveInspectionWithFlag(CarCard carCard, boolean flag) {
        try {
            database.saveInspectionWithFlag(mapper.convert(carCard, InspectionData.class), flag);
        } catch (SQLException e) {
            Logger.error(TAG, Log.getStackTraceString(e));
        }
    }

    // Uses the locally cached session, otherwise fetches it and caches the result.
    private ApiResponse loadCurrentSession() {
        // getLocalCurrentUser is tried first, and only a null body triggers the fetch.
        ApiResponse localCarInfo = database.getLocalCurrentUser();
        if (localCarInfo.getBody() == null) {
            // The fetch is keyed by database.getUuid(), not by the auth token's user uuid that
            // loadInspection uses.
            localCarInfo = database.getMerchantUser(database.getUuid());
            UserProfile userProfile = (UserProfile) localCarInfo.getBody();
            // Only a non-null profile is stored, so after a failed fetch the next call tries
            // again, and the returned response carries that fetch's error.
            if (userProfile != null) {
                database.storeUserProfile(userProfile);
            }
        }
        return localCarInfo;
    }

    /**
     * Fetches a Vehicle for the profile's merchant, str and locale. Without a profile, the
     * session response (null body) drives onError.
     */
    public void loadRemoteInspection(String str, InspectionCallback inspectionCallback) {
        executor.execute(() -> {
            Vehicle vehicle = null;
            // The locale is read on the executor before the session is resolved.
            String locale = database.getSelectedTranslation((Language) null);
            ApiResponse loadCurrentSession = loadCurrentSession();
            UserProfile userProfile = (UserProfile) loadCurrentSession.getBody();
            if (userProfile != null) {
                // The session response is replaced by the merchant lookup, so from here on its
                // body is read as a Vehicle.
                loadCurrentSession = database.getInspectionForMerchant(userProfile.getMerchant(), str, locale);
            }
            // The emptiness check is on the response object, not its body; without a profile the
            // session body is null, so vehicle stays null.
            if (!StringUtils.isEmpty(loadCurrentSession)) {
                vehicle = (Vehicle) loadCurrentSession.getBody();
            }
            // Copies for the posted lambda, since loadCurrentSession and vehicle are reassigned
            // above.
            ApiResponse apiResponse = loadCurrentSession;
            Vehicle result = vehicle;
            mainHandler.post(() -> {
                if (!StringUtils.isEmpty(result)) {
                    inspectionCallback.onSuccess(mapper.convert(result, CarCard.class));
                } else {
                    inspectionCallback.onError(apiResponse.getError());
                }
            });
        });
    }

    public void storeInspection(CarCard carCard) {
        // storeInspection is storeInspectionWithFlag with flag set to true.
        storeInspectionWithFlag(carCard, true);
    }

    /**
     * Like saveInspectionWithFlag, but it converts to CarInspectionData and writes through
     * saveCarInspectionWithFlag; errors are logged, not rethrown.
     */
    public void storeInspectionWithFlag(CarCard carCard, boolean flag) {
        try {
            database.saveCarInspectionWithFlag(mapper.convert(carCard, CarInspectionData.class), flag);
        } catch (SQLException e) {
            Logger.error(TAG, Log.getStackTraceString(e));
        }
    }
}
