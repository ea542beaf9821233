package com.brisavia.msi.fastprice2;

import android.os.Handler;
import android.os.Looper;

import com.brisavia.msi.repository.InspectionRepository;

/**
 * Asynchronously reads and stores the recording state
 */

public class BooleanPrefsAsync {

    private final InspectionRepository dataSource;

    public BooleanPrefsAsync(InspectionRepository dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Loads state from storage and returns result in callback on the main thread
     */
    private void notifyCallback(final BooleanCallback callback) {
        // Runs on the thread started by loadFlag. Only the callback moves to the main looper.
        final boolean recording = dataSource.isLocalActive();
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> callback.onResult(recording));
    }

    /**
     * Each call starts its own thread, so two quick calls give no ordering between their writes.
     */
    public void saveFlag(boolean flag) {
        Thread thread = new Thread(() -> {
            dataSource.setLocalRecording(flag);
        });
        thread.start();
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
