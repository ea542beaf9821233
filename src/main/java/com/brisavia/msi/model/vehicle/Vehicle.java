/*
 * Describes a vehicle read from JSON through Gson and passed between Android components as a
 * Parcel, with an optional attached OrderItem. The fields with SerializedName annotations map JSON
 * keys, while variant, label and details have setters for filling them afterward. getDisplayName
 * and getShortName build display strings from manufacturer, mainType and subType.
 */
package com.brisavia.msi.model.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.brisavia.msi.order.OrderItem;
import com.google.gson.annotations.SerializedName;

public class Vehicle implements Parcelable {

    @SerializedName("manufacturer")
    private String manufacturer;

    @SerializedName("mainType")
    private String mainType;

    @SerializedName("builtYear")
    private Integer builtYear;

    @SerializedName("bodyType")
    private String bodyType;

    @SerializedName("subType")
    private String subType;

    @SerializedName("horsePower")
    private Integer horsePower;

    @SerializedName("ccm")
    private Integer ccm;

    @SerializedName("kw")
    private Integer kw;

    @SerializedName("fuelType")
    private String fuelType;

    @SerializedName("gearType")
    private String gearType;

    private String variant;

    private String label;

    private OrderItem details;


    public void setBuiltYear(Integer builtYear) {
        this.builtYear = builtYear;
    }

    public Integer getBuiltYear() {
        return builtYear;
    }

    public OrderItem getDetails() {
        return details;
    }

    /**
     * Drops mainType when subType already contains it: manufacturer Audi, mainType A4 and subType
     * A4 Avant give Audi A4 Avant, while subType Avant also gives Audi A4 Avant. Both subType and
     * mainType must be non-null, since contains throws when either is null.
     */
    public String getDisplayName() {
        String resultBrand = subType.contains(mainType) ? "" : " " + mainType;
        String resultContinent = String.format("%s%s %s", manufacturer, resultBrand, subType);
        return resultContinent;
    }

    /**
     * trim only strips the outer spaces, so an empty subType gives the manufacturer alone, while a
     * null field is formatted as the word null.
     */
    public String getShortName() {
        return String.format("%s %s", manufacturer, subType).trim();
    }

    public Integer getCcm() {
        return ccm;
    }

    public String getVariant() {
        return variant;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getGearType() {
        return gearType;
    }

    public Integer getHorsePower() {
        return horsePower;
    }

    public Integer getKw() {
        return kw;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly; writeValue is used for the
     * Integer fields so a null survives the round trip, which writeInt could not carry.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.manufacturer);
        dest.writeString(this.mainType);
        dest.writeValue(this.builtYear);
        dest.writeString(this.bodyType);
        dest.writeString(this.subType);
        dest.writeValue(this.horsePower);
        dest.writeValue(this.ccm);
        dest.writeValue(this.kw);
        dest.writeString(this.fuelType);
        dest.writeString(this.gearType);
        dest.writeString(this.variant);
        dest.writeString(this.label);
        dest.writeParcelable(this.details, flags);
    }

    /**
     * Leaves every field null until Gson or the setters fill them.
     */
    public Vehicle() {
    }

    protected Vehicle(Parcel in) {
        this.manufacturer = in.readString();
        this.mainType = in.readString();
        this.builtYear = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bodyType = in.readString();
        this.subType = in.readString();
        this.horsePower = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ccm = (Integer) in.readValue(Integer.class.getClassLoader());
        this.kw = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fuelType = in.readString();
        this.gearType = in.readString();
        this.variant = in.readString();
        this.label = in.readString();
        // Restores details with OrderItem's class loader; it comes back null when null was
        // written.
        this.details = in.readParcelable(OrderItem.class.getClassLoader());
    }

    public static final Creator<Vehicle> CREATOR = new Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel source) {
            return new Vehicle(source);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };

    public String getBodyType() {
        return bodyType;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public void setDetails(OrderItem details) {
        this.details = details;
    }
}
