/*
 * Three screen-level callbacks for refresh, retry and close actions.
 */
package com.brisavia.msi.ui.base.callback;

public interface ScreenActions {
    void onRefresh();
    void onRetry();
    void onClose();
}
