/*
 * On API 21 and later, registers a callback for networks that offer internet and posts a Flag on
 * the bus. The Flag is true whenever a network becomes available, and false once no tracked
 * network is left. The bus comes from the application component the first time register runs.
 */
package com.brisavia.msi.ui.base.network;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.bus.Flag;
import com.brisavia.msi.bus.MainThreadBus;

import java.util.HashSet;
import java.util.Set;

import static android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET;
import static android.os.Build.VERSION_CODES.LOLLIPOP;

@TargetApi(LOLLIPOP)
public class NetworkConnectivityMonitor implements ConnectivityMonitor {
    public MainThreadBus eventBus;

    @Override
    public void register(Context context) {
        if (eventBus == null) {
            ((MsiApplication) context.getApplicationContext()).getAppComponent().inject(this);
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service nothing is registered and no Flag is ever posted.
        if (cm == null) return;

        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NET_CAPABILITY_INTERNET)
                .build();

        cm.registerNetworkCallback(request, new ConnectivityManager.NetworkCallback(){
            // Tracks live networks, so losing one of several, such as wifi while cellular stays,
            // posts nothing.
            private final Set<Network> available = new HashSet<>();

            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                available.add(network);
                // Posts true for every available network, so two networks give two true Flags.
                postStatus(true);
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                available.remove(network);
                if (available.isEmpty()) {
                    postStatus(false);
                }
            }
        });
    }

    private void postStatus(boolean online) {
        eventBus.post(new Flag(online));
    }
}
