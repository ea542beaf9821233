package com.brisavia.msi.bus;

import android.os.Handler;
import android.os.Looper;

import com.brisavia.msi.util.Logger;

/**
 * This override logs null events instead of forwarding them, and routes all other events to the
 * main looper before calling super.post.
 */
public class MainThreadBus extends com.squareup.otto.Bus {
    private static final String TAG = "b";
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void post(final Object event) {
        if (event == null) {
            Logger.error(TAG, "*** ERROR: in BUS post() the event is NULL. Event not posted. Aborting.");
            return;
        }
        Logger.info(TAG, "*** Posting " + event.getClass().getSimpleName() + " through the BUS");
        // On the main thread the event goes to super.post synchronously; anything it throws is logged
        // and swallowed.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                super.post(event);
            } catch (Exception e) {
                Logger.error(TAG, "*** ERROR: in BUS post() trying to dispatch in the BUS. Event " +
                        event.getClass().getName() + " not posted: " + e.getMessage());
            }
        } else {
            // Not on the main thread: hand the dispatch over to the main looper
            try {
                // This catch covers only handler.post itself; the lambda runs later on the main
                // looper, outside it.
                handler.post(() -> super.post(event));
            } catch (Exception e) {
                Logger.error(TAG, "*** ERROR: in BUS post() trying to dispatch in the BUS. Event " +
                        event.getClass().getName() + " not posted: " + e.getMessage());
            }
        }
    }
}
