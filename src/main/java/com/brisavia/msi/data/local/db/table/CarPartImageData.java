package com.brisavia.msi.data.local.db.table;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One photo of a car part, or the note that the part could not be photographed.
 */
@DatabaseTable
public class CarPartImageData {

    /**
     * Caller-supplied key, not generated: "<filePath>_<carPart>_<stockNumber>". Saving the same
     * image again replaces its row.
     */
    @DatabaseField(id=true)
    private String id;

    /**
     * Not unique, so one stock number has many images.
     */
    @DatabaseField
    private String stockNumber;

    /**
     * CarPart part name, or a damage sub part key when the image is not of a known part.
     */
    @DatabaseField
    private String carPart;

    @DatabaseField
    private String filePath;

    @DatabaseField
    private boolean imageNotAvailable;

    /**
     * Sort key for listing, ascending. Sub part images get Integer.MAX_VALUE.
     */
    @DatabaseField
    private int priorityID;

    /**
     * Id of the uploaded image, null until the upload sets it; only images with one are reported.
     */
    @DatabaseField
    private Integer backendId;

    public Integer getBackendId() {
        return backendId;
    }

    public String getCarPart() {
        return carPart;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean getImageNotAvailable() {
        return imageNotAvailable;
    }

    public String getStockNumber() {
        return stockNumber;
    }

    public void setCarPart(String carPart) {
        this.carPart = carPart;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageNotAvailable(boolean imageNotAvailable) {
        this.imageNotAvailable = imageNotAvailable;
    }

    public void setPriorityID(int priorityID) {
        this.priorityID = priorityID;
    }

    public void setStockNumber(String stockNumber) {
        this.stockNumber = stockNumber;
    }
}
