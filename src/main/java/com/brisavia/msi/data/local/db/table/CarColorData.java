package com.brisavia.msi.data.local.db.table;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Exterior colour and upholstery chosen for one inspection.
 */
@DatabaseTable
public class CarColorData {

    /**
     * Caller-supplied key, not generated. Each save builds a new row for the stock number, so
     * keying on it makes saving again replace the row that queryForFirst reads back.
     */
    @DatabaseField(id=true)
    private String stockNumber;

    /**
     * ExteriorColor id, -1 when no colour was chosen.
     */
    @DatabaseField
    private int exterior;

    /**
     * UpholsteryType id, -1 when none was chosen.
     */
    @DatabaseField
    private int upholsteryMaterial;

    /**
     * Whether the exterior paint is the original one.
     */
    @DatabaseField
    private boolean exteriorOriginal;

    public int getExterior() {
        return exterior;
    }

    public boolean getExteriorOriginal() {
        return exteriorOriginal;
    }

    public int getUpholsteryMaterial() {
        return upholsteryMaterial;
    }

    public void setExterior(int exterior) {
        this.exterior = exterior;
    }

    public void setExteriorOriginal(boolean exteriorOriginal) {
        this.exteriorOriginal = exteriorOriginal;
    }

    public void setStockNumber(String stockNumber) {
        this.stockNumber = stockNumber;
    }

    public void setUpholsteryMaterial(int upholsteryMaterial) {
        this.upholsteryMaterial = upholsteryMaterial;
    }
}
