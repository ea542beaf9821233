/*
 * Runs a repository check on the injected Executor and reports the boolean result through the
 * injected Handler as onConnected or onDisconnected.
 */
package com.brisavia.msi.fastprice2;

import android.os.Handler;

import com.brisavia.msi.repository.InspectionRepository;

import java.util.concurrent.Executor;

/**
 * Async report of current network state
 */
public class NetworkStateNotifier {

    private final InspectionRepository dataSource;
    private final Executor executor;
    private final Handler handler;


    public NetworkStateNotifier(InspectionRepository dataSource, Executor executor, Handler handler) {
        this.dataSource = dataSource;
        this.executor = executor;
        this.handler = handler;
    }

    private void notifyNetwork(final NetworkCallback callback) {
        // The value used as the connection state is whatever clearSession returns. It is read on
        // the executor thread, before posting.
        final boolean connected = dataSource.clearSession();
        handler.post(() -> {
            if (connected) {
                callback.onConnected();
            } else {
                callback.onDisconnected();
            }
        });
    }

    public void checkNetworkState(final NetworkCallback callback) {
        // Returns at once, and the callback fires later on the handler's thread.
        executor.execute(() -> notifyNetwork(callback));
    }

    public interface NetworkCallback {
        void onConnected();
        void onDisconnected();
    }
}
