// Stand-in for Google Play services' Result (play-services-base): Play services is not served by
// any registry here.
package com.google.android.gms.common.api;

public interface Result {

    Status getStatus();
}
