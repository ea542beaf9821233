/*
 * Converts between a DamageRecord model and a stored TireData row, pairing the fields the same way
 * in both directions. Typed values are stored as ids or keys: a missing season, wheel or rim
 * material becomes -1, and a missing damage type becomes a null brake condition key.
 */
package com.brisavia.msi.mapper;

import com.brisavia.msi.data.local.db.table.TireData;
import com.brisavia.msi.tiresbreaks.DamageRecord;
import com.brisavia.msi.tiresbreaks.DamageType;
import com.brisavia.msi.tiresbreaks.RimMaterial;
import com.brisavia.msi.tiresbreaks.TireSeason;
import com.brisavia.msi.tiresbreaks.WheelPosition;

public class TireMapper {
    /**
     * Each call builds a new row whose id is derived from stock number, wheel and manual flag, so
     * records for the same wheel and manual flag of one stock number produce the same id.
     */
    public TireData toTireData(DamageRecord model) {
        TireData data = new TireData();
        data.setWeek(model.getDepth());
        data.setYear(model.getWear());
        data.setDotNotAvailable(model.isChecked());
        final TireSeason season = model.getSeason();
        final int tireTypeId = season != null ? season.getId() : -1;
        data.setTireTypeId(tireTypeId);
        data.setProfileDepth(model.getCount());
        final WheelPosition wheel = model.getWheel();
        final int wheelPartId = wheel != null ? wheel.getId() : -1;
        data.setPartId(wheelPartId);
        final RimMaterial material = model.getMaterial();
        final int rimTypeId = material != null ? material.getId() : -1;
        data.setRimTypeId(rimTypeId);
        final DamageType damageType = model.getDamageType();
        data.setBrakeConditionKey(damageType != null ? damageType.getKey() : null);
        data.setSecondary(model.isManual());
        // The id combines stock number, wheel id and manual flag, e.g. "X", 2 and false give
        // "X_2_false". A missing wheel contributes -1.
        final String uniqueId = String.format("%s_%d_%b", model.getDescription(), wheelPartId, model.isManual());
        data.setId(uniqueId);
        data.setStockNumber(model.getDescription());
        return data;
    }

    public DamageRecord toTireModel(TireData data) {
        // Wheel and manual flag go to the constructor; stored ids and keys are turned back into
        // values through each type's fromId or fromKey.
        DamageRecord model = new DamageRecord(WheelPosition.fromId(data.getTirePartId()), data.isSecondary());
        model.setCount(data.getProfileDepth());
        model.setSeason(TireSeason.fromId(data.getTireTypeId()));
        model.setMaterial(RimMaterial.fromId(data.getRimTypeId()));
        model.setDamageType(DamageType.fromKey(data.getBrakeConditionKey()));
        model.setDepth(data.getWeek());
        model.setWear(data.getYear());
        model.setChecked(data.isDotNotAvailable());
        model.setDescription(data.getStockNumber());
        return model;
    }
}
