/*
 * Converts between stored car part image rows and DamageCarPart models, keeping a known CarPart
 * when the stored name matches one and a sub part key otherwise. Writing a row derives its id and
 * its sort priority from the model.
 */
package com.brisavia.msi.mapper;

import com.brisavia.msi.data.local.db.table.CarPartImageData;
import com.brisavia.msi.damage.CarPart;
import com.brisavia.msi.damage.DamageCarPart;
import com.brisavia.msi.model.inspection.damages.DamageCarSubPartModel;

public class CarPartImageMapper {

    public DamageCarPart toPartModel(CarPartImageData data) {
        DamageCarPart damageCarPart = new DamageCarPart();
        damageCarPart.setDescription(data.getFilePath());
        String name = data.getCarPart();
        CarPart part = CarPart.fromPartName(name);
        if (part != null) {
            damageCarPart.setPart(part);
        } else {
            // Names that are no known car part are kept as a sub part key.
            DamageCarSubPartModel subPartModel = new DamageCarSubPartModel();
            subPartModel.setPaKey(name);
            damageCarPart.setSubPart(subPartModel);
        }
        damageCarPart.setPartTitle(data.getStockNumber());
        damageCarPart.setEnabled(data.getImageNotAvailable());
        damageCarPart.setCount(data.getBackendId());
        return damageCarPart;
    }

    public CarPartImageData toCarPartImageData(DamageCarPart damageCarPart) {
        CarPartImageData data = new CarPartImageData();
        CarPart part = damageCarPart.getPart();
        DamageCarSubPartModel subPart = damageCarPart.getSubPart();
        // A known part supplies its part name, otherwise the sub part's key is used, so a model
        // with neither part nor sub part throws NullPointerException here.
        String name = part != null ? part.getPartName() : subPart.getPaKey();
        String partTitle = damageCarPart.getPartTitle();
        // The id joins description, part name and title with underscores, e.g. "img.jpg", "HOOD"
        // and "S1" give "img.jpg_HOOD_S1"; a null piece appears as the text "null".
        data.setId(String.format("%s_%s_%s", damageCarPart.getDescription(), name, partTitle));
        data.setFilePath(damageCarPart.getDescription());
        data.setCarPart(name);
        data.setStockNumber(partTitle);
        data.setImageNotAvailable(damageCarPart.getEnabled());
        // Sub part rows get the largest int as priority, so any ascending sort on it places them
        // after every known part.
        data.setPriorityID(part != null ? part.getDisplayPriority() : Integer.MAX_VALUE);
        return data;
    }
}
