package com.brisavia.msi.k.inspection;

import android.os.Handler;
import android.os.Looper;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.util.ConnectivityChecker;

import translation.TranslationStore;

import java.sql.SQLException;

/**
 * Requests a refresh of the car data
 */
public class ResourceLoader {

    private final InspectionRepository api;
    private final TranslationStore translationStore;

    public ResourceLoader(InspectionRepository api, TranslationStore translationStore) {
        this.api = api;
        this.translationStore = translationStore;
    }

    /**
     * Delete the inspection
     *
     * @param stockNumber Stock number
     * @param callback Callback with the results
     */
    public void deleteInspection(String stockNumber, ResourceCallback callback) {
        // Runs on a new thread for each call. The response outcome is posted to the main looper
        // before reaching the callback.
        new Thread(() -> {
            try {
                ApiResponse<Void> response = api.deleteInspection(api.getAuthToken().getUserUuid(), stockNumber);
                // Success is judged by the response code alone. On failure, the response's
                // ApiError is passed on.
                boolean isSuccess = ConnectivityChecker.isSuccessful(response.getCode());
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (isSuccess) {
                        callback.onSuccess();
                    } else {
                        callback.onError(response.getError());
                    }
                });
            } catch (SQLException e) {
                // Local storage failures map to code -1, with the "MSI_Global_UnknownError"
                // resource as the message.
                new Handler(Looper.getMainLooper()).post(() -> callback.onError(new ApiError(translationStore.readTranslation("MSI_Global_UnknownError"), -1)));
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Callback for the api response
     */
    public interface ResourceCallback {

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
