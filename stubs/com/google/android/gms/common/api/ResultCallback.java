// Stand-in for Google Play services' ResultCallback (play-services-base): Play services is not
// served by any registry here. The app imports it under its own package
// (com.brisavia.msi.ui.component.inspection.location.editLocation.ResultCallback, which extends
// this one).
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {

    void onResult(R result);
}
