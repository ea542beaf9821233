/*
 * Runnable that ViewUtils.refreshViewsAsync posts to the main handler; when run, it calls
 * notifyDataSetChanged on the RecyclerView adapter it holds.
 */
package com.brisavia.msi.util;

import android.support.v7.widget.RecyclerView;

/**
 * Simple class to notify the adapter.
 */

class NotifyAdapterRunnable implements Runnable {

    final RecyclerView.Adapter adapter;

    NotifyAdapterRunnable(ViewUtils viewUtils, RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
