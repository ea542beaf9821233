/*
 * Callback that receives a new enabled state as a boolean.
 */
package com.brisavia.msi.ui.base.callback;

public interface EnabledListener{
    void onEnabledChanged(boolean enabled);
}
