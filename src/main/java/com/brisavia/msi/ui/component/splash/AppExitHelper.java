package com.brisavia.msi.ui.component.splash;

import android.app.Activity;

/**
 * Closes the app from the screen the user is on.
 */
public final class AppExitHelper {

    private AppExitHelper() {
    }

    /**
     * Finishes the activity together with every activity below it in the task, so there is no
     * screen left to return to.
     */
    public static void exit(Activity activity) {
        activity.finishAffinity();
    }
}
