package com.brisavia.msi.data.local.db.table;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One recorded damage. Part, sub part and damage type are kept as Gson JSON of their models.
 */
@DatabaseTable
public class DamageData {

    /**
     * Caller-supplied key, not generated: "<stockNumber>/<comment>", where the comment holds the
     * photo's file name. Damages are deleted and given their photo id by this path.
     */
    @DatabaseField(id=true)
    private String filePath;

    /**
     * Not unique, so one stock number has any number of damages.
     */
    @DatabaseField
    private String stockNumber;

    /**
     * JSON of a DamageCarPartModel.
     */
    @DatabaseField
    private String mainPart;

    /**
     * JSON of a DamageCarSubPartModel.
     */
    @DatabaseField
    private String subPart;

    /**
     * JSON of a DamageTypeModel, or the text "null" when there was no type.
     */
    @DatabaseField
    private String damageType;

    /**
     * Id of the uploaded photo, null until the upload sets it.
     */
    @DatabaseField
    private Integer photoBackendId;

    public String getDamageType() {
        return damageType;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getMainPart() {
        return mainPart;
    }

    public Integer getPhotoBackendId() {
        return photoBackendId;
    }

    public String getStockNumber() {
        return stockNumber;
    }

    public String getSubPart() {
        return subPart;
    }

    public void setDamageType(String damageType) {
        this.damageType = damageType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setMainPart(String mainPart) {
        this.mainPart = mainPart;
    }

    public void setStockNumber(String stockNumber) {
        this.stockNumber = stockNumber;
    }

    public void setSubPart(String subPart) {
        this.subPart = subPart;
    }
}
