/*
 * Error-display view that can also show a no-internet screen.
 */
package com.brisavia.msi.ui.base;

import com.brisavia.msi.ui.base.callback.ErrorDisplay;

public interface NoInternetView extends ErrorDisplay {

    void showNoInternet();
}
