// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessagingService:
// Firebase Cloud Messaging can't be had here. A plain Service with the onMessageReceived and
// onNewToken callbacks. Nothing delivers messages on its own: a test calls these methods on the
// app's service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** A message arrived (onMessageReceived). */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** A new registration token was issued (onNewToken). */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
