package com.brisavia.msi.util;

import android.view.View;

import com.brisavia.msi.ui.views.SimpleCallback;

/**
 * Runnable that triggers {@link SimpleCallback#run()} on the given view.
 */

class ViewRunnable implements Runnable {

    final View view;

    ViewRunnable(ViewUtils viewUtils, View view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Throws ClassCastException unless the view implements SimpleCallback; ViewUtils only
        // posts such views.
        SimpleCallback container = (SimpleCallback) view;
        container.run();
    }
}
