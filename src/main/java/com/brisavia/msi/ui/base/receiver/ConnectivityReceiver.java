/*
 * Turns each connectivity broadcast into a Flag on the bus, carrying ConnectivityChecker's answer
 * for that context.
 */
package com.brisavia.msi.ui.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.bus.Flag;
import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.util.ConnectivityChecker;

public class ConnectivityReceiver extends BroadcastReceiver {
    MainThreadBus eventBus;

    ConnectivityChecker networkStatus;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Created with new, so it injects itself on the first broadcast; after that eventBus is
        // set and this step is skipped.
        if (eventBus == null) {
            ((MsiApplication) context.getApplicationContext()).getAppComponent().inject(this);
        }
        eventBus.post(new Flag(networkStatus.isConnected(context)));
    }
}
