/*
 * Listens through a broadcast receiver: each register call creates a new ConnectivityReceiver and
 * registers it for CONNECTIVITY_ACTION on the given context.
 */
package com.brisavia.msi.ui.base.network;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.brisavia.msi.ui.base.receiver.ConnectivityReceiver;

public class ReceiverConnectivityMonitor implements ConnectivityMonitor {
    @Override
    public void register(Context context) {
        ConnectivityReceiver receiver = new ConnectivityReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, filter);
    }
}
