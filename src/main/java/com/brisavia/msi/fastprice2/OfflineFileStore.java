/*
 * Saves and deletes image files through the repository off the calling thread and reports the
 * outcome on the main looper. Each public method starts a new Thread per call, so calls are not
 * ordered relative to each other. All callbacks share onError from ErrorCallback. Saves signal
 * success with onDone, plain deletes with onSuccess, and item deletes with onItem, which hands
 * back the given note. A null callback is accepted everywhere and simply drops the result.
 */
package com.brisavia.msi.fastprice2;

import android.os.Handler;
import android.os.Looper;

import com.brisavia.msi.inspection.model.appointment.AppointmentNote;
import com.brisavia.msi.repository.InspectionRepository;

@SuppressWarnings("unused")
public class OfflineFileStore {

    private final InspectionRepository dataSource;

    public OfflineFileStore(InspectionRepository dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Starts its own Thread, so when called from saveFileAsync the write runs on a second new
     * thread. onDone is posted only after saveImage returns, and onError is never called on this
     * path.
     */
    private void saveFile(String stockNum, String category, byte[] bytes, int version, final SuccessCallback callback) {
        Thread thread = new Thread(() -> {
            dataSource.saveImage(stockNum, category, bytes, version);
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                if (callback != null) callback.onDone();
            });
        });
        thread.start();
    }

    public void saveFileAsync(final String stockNum, final String category, final byte[] bytes, final int version, final SuccessCallback callback) {
        // Null bytes are rejected before any thread starts. onError then runs synchronously on the
        // caller's thread, not on the main looper.
        if(bytes != null) {
            Thread thread = new Thread(() -> saveFile(stockNum, category, bytes, version, callback));
            thread.start();
        } else {
            if(callback != null) callback.onError();
        }
    }

    private void deleteFileAndNotify(String stockNum, String category, final ResultCallback callback) {
        // The delete runs on the thread started by deleteFileAsync, and only the boolean result
        // crosses to the main thread.
        final boolean result = dataSource.deleteFile(stockNum, category);
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (callback != null) {
                if (result) {
                    callback.onSuccess();
                } else {
                    callback.onError();
                }
            }
        });
    }

    public void deleteFileAsync(final String stockNum, final String category, final ResultCallback callback) {
        Thread thread = new Thread(() -> deleteFileAndNotify(stockNum, category, callback));
        thread.start();
    }

    /**
     * Deletes the same way as deleteFileAndNotify. On success, region is passed back unchanged.
     */
    private void deleteItemFileAndNotify(AppointmentNote region, String stockNum, String category, final ItemCallback callback) {
        final boolean result = dataSource.deleteFile(stockNum, category);
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (callback != null) {
                if (result) {
                    callback.onItem(region);
                } else {
                    callback.onError();
                }
            }
        });
    }

    public void deleteItemFileAsync(AppointmentNote region, String stockNum, String category, final ItemCallback callback) {
        Thread thread = new Thread(() -> deleteItemFileAndNotify(region, stockNum, category, callback));
        thread.start();
    }

    interface ErrorCallback {
        void onError();
    }

    public interface ResultCallback extends ErrorCallback {
        void onSuccess();
    }

    public interface SuccessCallback extends ErrorCallback {
        void onDone();
    }

    public interface ItemCallback extends ErrorCallback {
        void onItem(AppointmentNote region);
    }
}
