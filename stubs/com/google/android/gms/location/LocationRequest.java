// Stand-in for Google Play services' LocationRequest (play-services-location): Play services is not
// served by any registry here.
package com.google.android.gms.location;

public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    long interval;
    long fastestInterval;
    int priority;

    /** Sets the update interval in milliseconds, which the stand-in passes to LocationManager. */
    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    /** Sets the fastest update interval in milliseconds (kept, not used by the stand-in). */
    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    /** Sets the priority (kept, not used by the stand-in). */
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
