// Stand-in for Firebase Cloud Messaging's RemoteMessage: Firebase Cloud Messaging can't be had
// here. Holds a message's data map, read through getData(); built from a Map or a Bundle so a test
// can deliver a message.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
    }

    /** Takes every entry of the bundle whose value is not null, as a string. */
    public RemoteMessage(Bundle bundle) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null) {
                map.put(key, String.valueOf(value));
            }
        }
        this.data = Collections.unmodifiableMap(map);
    }

    /** The data payload (getData). */
    public Map<String, String> getData() {
        return data;
    }
}
