package com.brisavia.msi.k.inspection;

import android.os.Handler;

import com.brisavia.msi.data.local.db.table.InspectionData;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.data.remote.dto.CheckoutRequest;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.pricing.PricingType;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.InspectionConverter;
import com.brisavia.msi.util.ConnectivityChecker;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Saves the inspection locally and sends status changes
 */
public class InspectionUpdater {

    private final InspectionRepository api;
    private final InspectionConverter mapper;
    private final Handler mainHandler;
    private final Executor executor;

    public InspectionUpdater(InspectionRepository api, InspectionConverter mapper,
                             Handler mainHandler, Executor executor) {
        this.api = api;
        this.mapper = mapper;
        this.mainHandler = mainHandler;
        this.executor = executor;
    }

    /**
     * Save the car card locally
     *
     * @param carCard Car card object
     */
    public void saveInspection(CarCard carCard) {
        // Runs without a callback. A failed local save is only printed, so callers get no sign of
        // it.
        Runnable runnable = () -> {
            try {
                api.saveInspection(mapper.convert(carCard, InspectionData.class));
            } catch (SQLException e) {
                e.printStackTrace();
            }
        };
        executor.execute(runnable);
    }

    /**
     * Send a status change, with the buyout price for auctions
     *
     * @param carCard      Car card object
     * @param pricingType  New selected pricing type
     * @param callback     Callback with the results
     */
    public void updateStatus(CarCard carCard, PricingType pricingType, UpdateCallback callback) {
        // Runs on the injected executor, and the outcome is posted through mainHandler. Success is
        // judged by the response code alone.
        Runnable runnable = () -> {
            String type = pricingType.getValue();
            // The buyout price is sent only for AUCTION and is null for every other pricing type.
            Integer buyout = (pricingType == PricingType.AUCTION) ? carCard.getBuyoutPrice() : null;
            CheckoutRequest checkoutRequest = new CheckoutRequest(type, buyout, true);

            // Keyed by the stored price state's user uuid. updateFromInspection builds the same
            // request but keys it by the stored car info's merchant on a different endpoint.
            String userUuid = api.getAuthToken().getUserUuid();
            ApiResponse<Void> response = api.checkout(userUuid, carCard.getColor(), checkoutRequest);
            mainHandler.post(() -> {
                if (ConnectivityChecker.isSuccessful(response.getCode())) {
                    callback.onSuccess();
                } else {
                    callback.onError(response.getError());
                }
            });
        };
        executor.execute(runnable);
    }

    /**
     * Send both a status change and a pricing value
     *
     * @param color        Car color
     * @param pricingType  New selected pricing type
     * @param value        Pricing value to adjust
     * @param callback     Callback with the results
     */
    public void updateValue(String color, PricingType pricingType, Integer value,
                            UpdateCallback callback) {
        Runnable runnable = () -> {
            String type = pricingType.getValue();
            // This overload takes the flag before the value, unlike updateStatus. Keep the
            // argument order as written.
            CheckoutRequest checkoutRequest = new CheckoutRequest(type, true, value);

            // Keyed by the price state's user uuid, like updateStatus.
            String userUuid = api.getAuthToken().getUserUuid();
            ApiResponse<Void> response = api.checkout(userUuid, color, checkoutRequest);
            mainHandler.post(() -> {
                if (ConnectivityChecker.isSuccessful(response.getCode())) {
                    callback.onSuccess();
                } else {
                    callback.onError(response.getError());
                }
            });
        };
        executor.execute(runnable);
    }

    /**
     * Send a new status with two pricing values
     *
     * @param color         Car color
     * @param pricingType   New selected pricing type
     * @param buyingPrice   Buying price to adjust
     * @param accountNumber Account number
     * @param callback      Callback with the results
     */
    public void updateRange(String color, PricingType pricingType, Integer buyingPrice,
                            Integer accountNumber, UpdateCallback callback) {
        // Keyed by the stored car info's merchant rather than the price state's user uuid, as in
        // updateDetails and updateFromInspection.
        Runnable runnable = () -> {
            String type = pricingType.getValue();
            // Both prices are passed as given and may be null.
            CheckoutRequest checkoutRequest
                    = new CheckoutRequest(type, true, buyingPrice, accountNumber);

            String merchantUuid = api.getCurrentUser().getMerchant();
            ApiResponse<Void> response = api.checkoutMerchant(merchantUuid, color, checkoutRequest);
            mainHandler.post(() -> {
                if (ConnectivityChecker.isSuccessful(response.getCode())) {
                    callback.onSuccess();
                } else {
                    callback.onError(response.getError());
                }
            });
        };
        executor.execute(runnable);
    }

    /**
     * Send a new status with the pricing values and the selected items
     *
     * @param color         Car color
     * @param pricingType   New selected pricing type
     * @param buyingPrice   Buying price to adjust
     * @param accountNumber Account number
     * @param buyoutPrice   Buyout price
     * @param ecsData       Selected items
     * @param callback      Callback with the results
     */
    public void updateDetails(String color, PricingType pricingType, Integer buyingPrice,
                              Integer accountNumber, Integer buyoutPrice, List<String> ecsData,
                              UpdateCallback callback) {
        Runnable runnable = () -> {
            String type = pricingType.getValue();
            // ecsData goes into the request as passed. The request also carries both pricing
            // values and the buyout price.
            CheckoutRequest checkoutRequest
                    = new CheckoutRequest(type, true, buyingPrice, accountNumber, buyoutPrice, ecsData);

            String merchantUuid = api.getCurrentUser().getMerchant();
            ApiResponse<Void> response = api.checkoutMerchant(merchantUuid, color, checkoutRequest);
            mainHandler.post(() -> {
                if (ConnectivityChecker.isSuccessful(response.getCode())) {
                    callback.onSuccess();
                } else {
                    callback.onError(response.getError());
                }
            });
        };
        executor.execute(runnable);
    }

    /**
     * Send a status change, with the buyout price for auctions
     *
     * @param carCard      Car card object
     * @param pricingType  New selected pricing type
     * @param callback     Callback with the results
     */
    public void updateFromInspection(CarCard carCard, PricingType pricingType,
                                     UpdateCallback callback) {
        Runnable runnable = () -> {
            String type = pricingType.getValue();
            // Same buyout rule as updateStatus: the price is set only for AUCTION.
            Integer buyout = (pricingType == PricingType.AUCTION) ? carCard.getBuyoutPrice() : null;
            CheckoutRequest checkoutRequest = new CheckoutRequest(type, buyout, true);

            // Differs from updateStatus only in the identifier used and the endpoint called.
            String merchantUuid = api.getCurrentUser().getMerchant();
            ApiResponse<Void> response = api.checkoutMerchant(merchantUuid, carCard.getColor(), checkoutRequest);
            mainHandler.post(() -> {
                if (ConnectivityChecker.isSuccessful(response.getCode())) {
                    callback.onSuccess();
                } else {
                    callback.onError(response.getError());
                }
            });
        };
        executor.execute(runnable);
    }

    /**
     * Callback for the update response
     */
    public interface UpdateCallback {

        /**
         * Invoked when an error occurs
         */
        void onError(ApiError error);

        /**
         * Invoked when a success response is received
         */
        void onSuccess();

    }

}
