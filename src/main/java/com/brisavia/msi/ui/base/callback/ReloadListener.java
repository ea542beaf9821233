/*
 * Single callback invoked when a reload is requested.
 */
package com.brisavia.msi.ui.base.callback;

public interface ReloadListener {
    void onReload();
}
