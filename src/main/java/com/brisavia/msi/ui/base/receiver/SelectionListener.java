/*
 * Callback reporting the selected position as an int index.
 */
package com.brisavia.msi.ui.base.receiver;

public interface SelectionListener {
    void onSelected(int position);
}
