package com.brisavia.msi.k.inspection;

import android.os.Handler;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.data.remote.customauction.dto.InstantPriceInfo;
import com.brisavia.msi.inspection.model.flag.BooleanParcelable;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.FlagMapper;
import com.brisavia.msi.util.StringUtils;

import io.reactivex.Observable;

import java.util.concurrent.Executor;

/**
 * Handles fetching and mapping of the condition data
 */
public class ConditionDataLoader {

    private final InspectionRepository api;
    private final FlagMapper mapper;
    private final Handler mainHandler;
    private final Executor executor;

    public ConditionDataLoader(InspectionRepository api, FlagMapper mapper,
                               Handler mainHandler, Executor executor) {
        this.api = api;
        this.mapper = mapper;
        this.mainHandler = mainHandler;
        this.executor = executor;
    }

    /**
     * Load the condition data for the given car color
     *
     * @param color    Car color
     * @param callback Callback with the results
     */
    public void loadData(String color, DataCallback callback) {
        // The repository calls run on the injected executor. The outcome is posted through
        // mainHandler, so the callback runs on that handler's thread.
        Runnable runnable = () -> {
            String merchantUuid = api.getCurrentUser().getMerchant();
            ApiResponse<InstantPriceInfo> response = api.getIpEligible(merchantUuid, color);
            InstantPriceInfo info = response.getBody();
            // When StringUtils.isEmpty reports the body as empty, the mapper is skipped. flagModel
            // then stays null, which routes to onError.
            BooleanParcelable flagModel = !StringUtils.isEmpty(info)
                    ? mapper.toFlagModel(info) : null;

            mainHandler.post(() -> {
                // The branch depends only on the mapped model, not on the response code. An empty
                // body gives onError with whatever error the response holds.
                if (!StringUtils.isEmpty(flagModel)) {
                    callback.onSuccess(flagModel);
                } else {
                    callback.onError(response.getError());
                }
            });
        };
        executor.execute(runnable);
    }

    /**
     * Load the condition data as a stream
     *
     * @param color Car color
     */
    public Observable<BooleanParcelable> observeData(String color) {
        // The car info's merchant is read when observeData is called, not when the returned stream
        // is used.
        String merchantUuid = api.getCurrentUser().getMerchant();
        return api.getInstantPriceInfo(merchantUuid, color)
                .flatMap(r -> r.getBody() == null
                        ? Observable.error(r.getError().getCause() == null ? new Throwable(r.getError().getMessage()) : r.getError().getCause())
                        : Observable.just(mapper.toFlagModel(r.getBody())));
    }

    /**
     * Callback for the received condition data
     */
    public interface DataCallback {

        /**
         * Invoked when an error occurs
         */
        void onError(ApiError error);

        /**
         * Invoked when a success response is received
         *
         * @param flagModel Model with the mapped condition data
         */
        void onSuccess(BooleanParcelable flagModel);

    }

}
