/*
 * Adds to PositionListener a per-position callback that carries the new selected state.
 */
package com.brisavia.msi.ui.component.inspection.carPartImages;

import com.brisavia.msi.ui.base.receiver.PositionListener;

public interface ImageSelectionListener extends PositionListener {
    void onImageSelected(int position, boolean isSelected);
}
