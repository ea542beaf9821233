/*
 * Callback reporting a changed position as an int index.
 */
package com.brisavia.msi.ui.base.receiver;

public interface PositionListener {
    void onPositionChanged(int position);
}
