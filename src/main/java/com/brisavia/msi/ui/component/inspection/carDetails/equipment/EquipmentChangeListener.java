/*
 * Callback contract for reporting, by list position, either an edited option item or a tap on a
 * row.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.equipment;

import com.brisavia.msi.vehicleoption.VehicleOption;

public interface EquipmentChangeListener {

    void onItemUpdated(final int position, final VehicleOption item);

    void onItemClicked(int position);
}
