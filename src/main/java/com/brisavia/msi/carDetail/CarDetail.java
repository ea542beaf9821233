/*
 * Holds one vehicle's descriptive data (text fields, boxed numbers and three enum codes) together
 * with a set of independent boolean state flags, all read and written through plain getters and
 * setters. The constructor fixes the flag defaults: visible and enabled start true and every other
 * flag false. sortOrder starts at 0, and every other reference field stays null until set. No
 * setter validates its value or checks any other field, so callers own consistency between related
 * values. applyVehicleSelection leaves the object unchanged, whatever it is given.
 */
package com.brisavia.msi.carDetail;

public class CarDetail {
    private String vin;
    private String title;
    private String description;
    private String subtitle;
    private String label;
    private String fuelType;
    private String make;
    private String model;
    private String bodyType;
    private String colorName;
    private String engineCode;
    private String transmission;
    private String plate;
    private String trim;
    /**
     * Boxed, so an unset value is null; code that unboxes year, mileage, doors or seats into an
     * int must check for null first or it throws NullPointerException.
     */
    private Integer year;
    private Integer mileage;
    private Integer doors;
    private Integer seats;
    /**
     * Each of these enums offers fromId, which yields null for empty or unknown codes; passing
     * that result to a setter leaves the field null.
     */
    private EnvironmentClass envClass;
    private InventoryType inventoryType;
    private CustomerType cuType;

    /**
     * Flags are stored separately and never derived from one another; for example damaged and
     * damageFree can both be true, since neither setter touches the other.
     */
    private boolean damaged;
    private boolean complete;
    private boolean inspected;
    private boolean selected;
    private boolean readOnly;
    private boolean locked;
    private boolean visible;
    private boolean damageFree;
    private boolean enabled;

    /**
     * The only Integer field with a non-null default, so a new object sorts as 0;
     * setSortOrder(null) still makes getSortOrder return null.
     */
    private Integer sortOrder = 0;

    /**
     * Sets all nine flags explicitly; compared with Java's false default, only visible and enabled
     * change, to true.
     */
    public CarDetail(){
        damaged = false;
        complete = false;
        locked = false;
        inspected = false;
        visible = true;
        damageFree = false;
        enabled = true;
        selected = false;
        readOnly = false;
    }

    public void applyVehicleSelection(VehicleSelection vehicle) {
        // No-op.
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getTrim() {
        return trim;
    }

    public void setTrim(String trim) {
        this.trim = trim;
    }

    public void setInventoryType(InventoryType inventoryType) { this.inventoryType = inventoryType; }

    public InventoryType getInventoryType() { return inventoryType; }

    public Integer getMileage() {
        return mileage;
    }

    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }

    public void setDamageFree(boolean damageFree) {
        this.damageFree = damageFree;
    }

    public EnvironmentClass getEnvClass() { return envClass; }

    public void setEnvClass(EnvironmentClass envClass) {
        this.envClass = envClass;
    }

    public CustomerType getCuType() {
        return cuType;
    }

    public void setCuType(CustomerType cuType) {
        this.cuType = cuType;
    }

    /**
     * Reads the same inspected field as isInspected, so the two always agree; both change only
     * through setInspected.
     */
    public boolean isInspectionDone() {
        return inspected;
    }

    public String getLabel() {
        return label;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getTransmission() {
        return transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getMake() {

        return make;

    }

    public void setMake(String make) {

        this.make = make;

    }

    public String getDescription() {

        return description;

    }

    public void setDescription(String description) {

        this.description = description;

    }

    public String getModel() {

        return model;

    }

    public void setModel(String model) {

        this.model = model;

    }

    public String getTitle() {

        return title;

    }

    public void setTitle(String title) {

        this.title = title;

    }

    public String getSubtitle() {

        return subtitle;

    }

    public void setSubtitle(String subtitle) {

        this.subtitle = subtitle;

    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getBodyType() {

        return bodyType;

    }

    public void setBodyType(String bodyType) {

        this.bodyType = bodyType;

    }

    public Integer getDoors() {
        return doors;
    }

    public void setDoors(Integer doors) {
        this.doors = doors;
    }

    public Integer getSeats() {
        return seats;
    }

    public void setSeats(Integer seats) {
        this.seats = seats;
    }

    public String getColorName() {

        return colorName;

    }

    public void setColorName(String colorName) {

        this.colorName = colorName;

    }

    public boolean isComplete() {

        return complete;

    }

    public void setComplete(boolean complete) {

        this.complete = complete;

    }


    public boolean isEnabled() {

        return enabled;

    }

    public void setEnabled(boolean enabled) {

        this.enabled = enabled;

    }

    public boolean isVisible() {

        return visible;

    }

    public void setVisible(boolean visible) {

        this.visible = visible;

    }


    public boolean isDamaged() {

        return damaged;

    }

    public void setDamaged(boolean damaged) {

        this.damaged = damaged;

    }


    public boolean isSelected() {

        return selected;

    }


    public void setSelected(boolean selected) {

        this.selected = selected;

    }


    public boolean isDamageFree() {

        return damageFree;

    }

    public boolean isLocked() {

        return locked;

    }

    public void setLocked(boolean locked) {

        this.locked = locked;

    }

    public boolean isInspected() {

        return inspected;

    }

    public void setInspected(boolean inspected) {

        this.inspected = inspected;

    }

    /**
     * readOnly and locked are only stored: no setter in this class checks them, so a read-only or
     * locked object can still be changed through its setters.
     */
    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public Integer getYear() {

        return year;

    }

    public void setYear(Integer year) {

        this.year = year;

    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getEngineCode() {
        return engineCode;
    }

    public void setEngineCode(String engineCode) {
        this.engineCode = engineCode;
    }
}
