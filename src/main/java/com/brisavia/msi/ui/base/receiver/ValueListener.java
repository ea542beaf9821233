/*
 * Callback that receives a single string value.
 */
package com.brisavia.msi.ui.base.receiver;

public interface ValueListener {
    void onValue(String value);
}
