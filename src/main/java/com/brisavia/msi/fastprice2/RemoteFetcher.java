/*
 * Looks up a vehicle summary by e-code or by VIN on a new background thread, then posts the
 * outcome to the main thread. Each call reads the selected translation just before its request, so
 * it uses the language current at that moment. A non-null body goes to onSuccess, and otherwise
 * the response's error goes to onError.
 */
package com.brisavia.msi.fastprice2;

import android.os.Handler;
import android.os.Looper;

import com.brisavia.msi.config.Language;
import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.domain.callback.LoggingCallback;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.repository.InspectionRepository;

/** Loads vehicle data through the repository and posts the result to the main thread. */
public class RemoteFetcher {

    private final InspectionRepository repository;

    public RemoteFetcher(InspectionRepository repository) {
        this.repository = repository;
    }

    public void fetchListAsync(String ecode, int branchId, LoggingCallback<Vehicle> callback) {
        // A new thread is started for each call, with no pooling or cancellation.
        new Thread(() -> {
            String lang = repository.getSelectedTranslation((Language) null);
            ApiResponse response = repository.getEcodeSummary(ecode, lang, branchId);
            Vehicle entity = (Vehicle) response.getBody();
            // The handler is bound to the main looper, so callbacks run on the UI thread whichever
            // thread called this method.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (entity != null) {
                    callback.onSuccess(entity);
                } else {
                    callback.onError(response.getError());
                }
            });
        }).start();
    }

    public void fetchDetailAsync(String vin, int branchId, LoggingCallback<Vehicle> callback) {
        new Thread(() -> {
            String lang = repository.getSelectedTranslation((Language) null);
            // Same flow as fetchListAsync, keyed by VIN instead of e-code.
            ApiResponse response = repository.getVinSummary(vin, lang, branchId);
            Vehicle entity = (Vehicle) response.getBody();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (entity != null) {
                    callback.onSuccess(entity);
                } else {
                    callback.onError(response.getError());
                }
            });
        }).start();
    }

}
