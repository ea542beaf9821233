/*
 * Submits an accept-price offer on the injected Executor and reports through the injected Handler
 * whether the server answered with a success code.
 */
package com.brisavia.msi.fastprice2;

import android.os.Handler;

import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.data.remote.request.AcceptPriceRequest;
import com.brisavia.msi.util.ConnectivityChecker;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.domain.callback.LoggingCallback;

import java.util.concurrent.Executor;

/**
 * Executes remote request
 */
public class RemoteRequestRunner {

    private final InspectionRepository dataSource;
    private final Handler handler;
    private final Executor executor;


    public RemoteRequestRunner(InspectionRepository dataSource, Handler handler, Executor executor) {
        this.dataSource = dataSource;
        this.handler = handler;
        this.executor = executor;
    }

    /**
     * Sends the request on the executor and reports through handler. The car supplies only its
     * color; the merchant comes from the stored car info.
     */
    public void runRequest(final CarCard car, final LoggingCallback<Void> callback) {
        Runnable runnable = () -> {
            AcceptPriceRequest agreed = new AcceptPriceRequest();
            // The request body carries only acceptPrice set to true, and no price value is set
            // here.
            agreed.setAcceptPrice(true);
            // The merchant is read from the current user when the runnable executes, on the
            // executor thread.
            ApiResponse<Void> response = dataSource.submitOffer(dataSource.getCurrentUser().getMerchant(), car.getColor(), agreed);
            // Success is judged only by the status code, not by the body, which is Void. onSuccess
            // therefore always receives null.
            boolean isSuccess = ConnectivityChecker.isSuccessCode(response.getCode());
            handler.post(() -> {
                if(isSuccess) {
                    callback.onSuccess(null);
                } else {
                    callback.onError(response.getError());
                }
            });
        };

        executor.execute(runnable);
    }
}
