// Stand-in for Google Play services' OnCompleteListener (play-services-tasks): Play services is not
// served by any registry here.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {

    void onComplete(Task<T> task);
}
