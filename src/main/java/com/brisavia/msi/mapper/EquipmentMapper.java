/*
 * Stores a vehicle's option list as one JSON text per stock number and reads it back into
 * VehicleOption objects.
 */
package com.brisavia.msi.mapper;

import com.brisavia.msi.data.local.db.table.EquipmentData;
import com.brisavia.msi.vehicleoption.VehicleOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class EquipmentMapper {
    private Gson gson;

    public EquipmentMapper(Gson gson) {
        this.gson = gson;
    }

    /**
     * The whole list is serialized with the injected Gson; a null list is written as the JSON text
     * "null".
     */
    public EquipmentData toEquipmentData(List<VehicleOption> vehicleOptions,
                                               String stockNumber) {
        String json = gson.toJson(vehicleOptions);
        EquipmentData equipmentData = new EquipmentData();
        equipmentData.setEquipmentJson(json);
        equipmentData.setStockNumber(stockNumber);
        return equipmentData;
    }

    public List<VehicleOption> fromEquipmentData(EquipmentData equipmentData) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // VehicleOption objects instead of generic maps.
        Type listType = new TypeToken<List<VehicleOption>>() {
        }.getType();
        // Reads with a newly created default Gson, not the injected one; null JSON text gives a
        // null list.
        List<VehicleOption> vehicleOptionList = new Gson().fromJson(equipmentData.getEquipmentJson(), listType);
        return vehicleOptionList;
    }
}
