/*
 * Shows an error string; BasePresenter passes messages or translation keys here.
 */
package com.brisavia.msi.ui.base.callback;

public interface ErrorDisplay {
    void showError(String error);
}
