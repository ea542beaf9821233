package com.brisavia.msi.ui.base.receiver;

/**
 * BasePresenter calls onConnectionChanged only when a Flag reports a connection.
 */
public interface ConnectionChangeListener {
    void onConnectionChanged();
}
