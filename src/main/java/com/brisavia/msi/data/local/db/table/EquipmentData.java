package com.brisavia.msi.data.local.db.table;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The equipment answers of one inspection, kept as the JSON of the whole VehicleOption list.
 */
@DatabaseTable
public class EquipmentData {

    /**
     * Caller-supplied key, not generated, so there is one row per stock number and saving again
     * replaces it.
     */
    @DatabaseField(id=true)
    private String stockNumber;

    /**
     * Gson JSON of a List of VehicleOption, written and read by EquipmentMapper. An empty value
     * counts as no stored equipment.
     */
    @DatabaseField
    private String equipmentJson;

    public String getEquipmentJson() {
        return equipmentJson;
    }

    public void setEquipmentJson(String equipmentJson) {
        this.equipmentJson = equipmentJson;
    }

    public void setStockNumber(String stockNumber) {
        this.stockNumber = stockNumber;
    }
}
