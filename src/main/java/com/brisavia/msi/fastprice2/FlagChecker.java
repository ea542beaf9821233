package com.brisavia.msi.fastprice2;

import android.os.Handler;
import android.os.Looper;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.ui.component.carOverview.CarOverviewPresenter;

public class FlagChecker {

    private final InspectionRepository apiClient;

    public interface BooleanCallback {
        void onResult(boolean value);
    }

    public FlagChecker(InspectionRepository apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * shouldShowAutoOverlay is read on the calling thread. Only the callback moves to the main looper.
     */
    private void notifyFlag(BooleanCallback callback) {
        boolean showAutoOverlay = apiClient.shouldShowAutoOverlay();
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(showAutoOverlay));
    }

    /**
     * Starts a new thread per call. The listener runs on the main thread: onComplete when
     * setAutoOverlayFirstTime(false) is true, otherwise onMessage with an empty message.
     */
    public void checkAsync(CarOverviewPresenter.OverviewListener overviewListener) {
        new Thread(() -> {
            boolean result = apiClient.setAutoOverlayFirstTime(false);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (result) {
                    overviewListener.onComplete();
                } else {
                    overviewListener.onMessage("");
                }
            });
        }).start();
    }

    /**
     * Runs notifyFlag on a new thread, so the stored-state check stays off the caller's thread.
     */
    public void fetchFlag(BooleanCallback callback) {
        new Thread(() -> {
            notifyFlag(callback);
        }).start();
    }
}
