/*
 * Implemented by NetworkConnectivityMonitor and ReceiverConnectivityMonitor, which start listening
 * in register.
 */
package com.brisavia.msi.ui.base.network;

import android.content.Context;

public interface ConnectivityMonitor {
    void register(Context context);
}
