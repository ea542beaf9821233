package com.brisavia.msi.ui.base;

/**
 * Adds a session-expired dialog to the no-internet and error-display views.
 */
public interface SessionExpiredView extends NoInternetView {
    void showSessionExpiredDialog();
}
