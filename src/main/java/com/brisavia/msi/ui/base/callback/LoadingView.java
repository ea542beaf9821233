/*
 * Callbacks a screen implements to show or hide loading, or show emptiness.
 */
package com.brisavia.msi.ui.base.callback;

public interface LoadingView {
    void showLoading();
    void hideLoading();
    void showEmpty();
}
