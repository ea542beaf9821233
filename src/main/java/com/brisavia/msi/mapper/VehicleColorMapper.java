/*
 * Maps the stored color row, and the paint fields of the inspection row, to the models used for
 * colors and paint, and back. A missing exterior color or upholstery type is stored as -1, and
 * toInspectionData writes only the paint fields into an inspection row, so the row's other values
 * are kept.
 */
package com.brisavia.msi.mapper;

import com.brisavia.msi.data.local.db.table.CarColorData;
import com.brisavia.msi.data.local.db.table.CarInspectionData;
import com.brisavia.msi.carDetail.VehicleSelection;
import com.brisavia.msi.inspection.model.paint.ExteriorColor;
import com.brisavia.msi.inspection.model.paint.PaintChoice;
import com.brisavia.msi.inspection.model.paint.UpholsteryType;

public class VehicleColorMapper {
    public VehicleSelection toColorModel(CarColorData entity) {
        VehicleSelection model = new VehicleSelection();
        model.setVehicle(ExteriorColor.fromId(entity.getExterior()));
        model.setListing(UpholsteryType.fromId(entity.getUpholsteryMaterial()));
        model.setEnabled(entity.getExteriorOriginal());
        return model;
    }

    public CarColorData toColorData(String stockNumber, VehicleSelection model) {
        CarColorData entity = new CarColorData();
        entity.setStockNumber(stockNumber);
        final ExteriorColor exterior = model.getVehicle();
        // -1 stands for no choice; toColorModel hands it back to fromId when the row is read.
        final int exteriorId = exterior != null ? exterior.getId() : -1;
        entity.setExterior(exteriorId);
        final UpholsteryType upholstery = model.getListing();
        final int upholsteryTypeId = upholstery != null ? upholstery.getId() : -1;
        entity.setUpholsteryMaterial(upholsteryTypeId);
        entity.setExteriorOriginal(model.isEnabled());
        return entity;
    }

    /**
     * The three paint values are copied as text; InspectionMapper later parses them as numbers,
     * with empty text sent as null.
     */
    public PaintChoice toPaintModel(CarInspectionData entity) {
        PaintChoice model = new PaintChoice();
        model.setCode(entity.getPaintHood());
        model.setName(entity.getPaintDoorDriver());
        model.setDescription(entity.getPaintDoorPassenger());
        model.setSelected(entity.getHasMetallicColor());
        return model;
    }

    public CarInspectionData toInspectionData(String stockNumber, PaintChoice model, CarInspectionData entity) {
        // When no row is given a new one is made; otherwise the given row is changed in place and
        // also returned, keeping its non-paint fields.
        if (entity == null) {
            entity = new CarInspectionData();
        }
        entity.setStockNumber(stockNumber);
        entity.setPaintHood(model.getCode());
        entity.setPaintDoorDriver(model.getName());
        entity.setPaintDoorPassenger(model.getDescription());
        entity.setHasMetallicColor(model.getSelected());
        return entity;
    }
}
