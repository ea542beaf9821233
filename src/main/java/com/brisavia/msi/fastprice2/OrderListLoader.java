/*
 * Loads the current user's order items off the main thread and returns the result on the main
 * thread. loadOrders queues work on the injected executor. That work asks the repository for
 * branches keyed by the auth token's user uuid and maps the response body into OrderItem objects.
 * It then posts either a success or an error call through mainHandler.
 */
package com.brisavia.msi.fastprice2;

import android.os.Handler;

import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.domain.callback.LoggingCallback;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.ModelListMapper;
import com.brisavia.msi.util.StringUtils;

import java.util.List;
import java.util.concurrent.Executor;

public class OrderListLoader {

    private final InspectionRepository      apiClient;
    private final ModelListMapper converter;
    private final Handler                mainHandler;
    private       Executor               executor;

    public OrderListLoader(InspectionRepository apiClient, ModelListMapper converter, Handler mainHandler, Executor executor) {
        this.apiClient = apiClient;
        this.converter = converter;
        this.mainHandler = mainHandler;
        this.executor = executor;
    }

    public void loadOrders(LoggingCallback<List<OrderItem>> callback) {
        executor.execute(() -> {
            // Both repository calls run on the executor thread, so they may block without stalling
            // the UI.
            ApiResponse response = apiClient.getBranches(apiClient.getAuthToken().getUserUuid());

            // The body is handed over as a raw list together with OrderItem.class so the mapper
            // knows the target element type.
            List<OrderItem> localList = converter.convertList((List) response.getBody(), OrderItem.class);

            mainHandler.post(() -> {
                // Only a missing list (a failed fetch) goes to onError. An empty list is a
                // success, which the caller shows as its empty state.
                if (!StringUtils.isNull((Object) localList)) {
                    callback.onSuccess(localList);
                } else {
                    callback.onError(response.getError());
                }
            });
        });
    }
}
