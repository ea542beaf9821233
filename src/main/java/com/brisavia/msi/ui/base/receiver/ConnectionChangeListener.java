package com.brisavia.msi.ui.base.receiver;

/**
 * BasePresenter calls onConnected only when a Flag reports a connection.
 */
public interface ConnectionChangeListener {
    void onConnected();
}
