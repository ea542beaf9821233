package com.brisavia.msi.fastprice2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.brisavia.msi.repository.InspectionRepository;

/**
 * Asynchronously reads and stores the recording state
 */

public class BooleanPrefsAsync {

    private static final ExecutorService SAVE_EXECUTOR = Executors.newSingleThreadExecutor();

    private final InspectionRepository dataSource;

    public BooleanPrefsAsync(InspectionRepository dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Loads state from storage and returns result in callback on the main thread
     */
    private void notifyCallback(final BooleanCallback callback) {
        // Runs on the thread started by loadFlag. Only the callback moves to the main looper.
        final boolean onboardingComplete = dataSource.isOnboardingComplete();
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> callback.onResult(onboardingComplete));
    }

    /**
     * Writes run one at a time on a single background thread, in the order of the calls.
     */
    public void saveFlag(boolean flag) {
        SAVE_EXECUTOR.execute(() -> {
            dataSource.setOnboardingStatus(flag);
        });
    }

    /**
     * The callback always runs on the main thread.
     */
    public void loadFlag(final BooleanCallback callback) {
        Thread thread = new Thread(() -> {
            notifyCallback(callback);
        });
        thread.start();
    }

    public interface BooleanCallback {
        void onResult(boolean result);
    }
}
