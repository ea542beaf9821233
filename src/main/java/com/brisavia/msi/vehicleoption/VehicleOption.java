/*
 * Describes one vehicle option as Gson reads it from JSON: id and name, a mandatory flag, original
 * and replacement value lists, the chosen value, existence and default flags, and default-value
 * details. A separate values list has no SerializedName key and is set through setValues. The
 * object is passed between Android components as a Parcelable. Each OptionValue list is written
 * with writeTypedList and rebuilt with OptionValue.CREATOR.
 */
package com.brisavia.msi.vehicleoption;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleOption implements Parcelable {

    //region VARIABLES

    @SerializedName("id") private long optionId;
    @SerializedName("name") private String optionName;
    @SerializedName("mandatory") private boolean mandatory;
    @SerializedName("originalValues") private List<OptionValue> originalValues;
    @SerializedName("replacementValues") private List<OptionValue> replacementValues;
    /**
     * The boxed fields here can hold null, which writeValue and readValue keep through parceling,
     * unlike the primitive optionId and mandatory.
     */
    @SerializedName("selectedValue") private Integer selectedValue;
    @SerializedName("exists") private Boolean exists;
    @SerializedName("translationKey") private String translationKey;
    @SerializedName("presentByDefault") private Boolean presentByDefault;
    @SerializedName("defaultValueItemId") private Long defaultValueItemId;
    @SerializedName("defaultValueItemType") private Integer defaultValueItemType;

    private List<OptionValue> values;

    //endregion VARIABLES

    protected VehicleOption(Parcel in) {
        optionId = in.readLong();
        optionName = in.readString();
        translationKey = in.readString();
        // mandatory travels as one byte, and any nonzero byte reads back as true.
        mandatory = in.readByte() != 0;
        // writeTypedList records the size first, so a list written as null comes back null and an
        // empty list comes back empty.
        originalValues = in.createTypedArrayList(OptionValue.CREATOR);
        replacementValues = in.createTypedArrayList(OptionValue.CREATOR);
        values = in.createTypedArrayList(OptionValue.CREATOR);
        selectedValue = (Integer) in.readValue(Integer.class.getClassLoader());
        exists = (Boolean) in.readValue(Boolean.class.getClassLoader());
        presentByDefault=(Boolean) in.readValue(Boolean.class.getClassLoader());
        // Read with readValue, so an unset defaultValueItemId is still null after the round trip.
        defaultValueItemId = (Long) in.readValue(Long.class.getClassLoader());
        defaultValueItemType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Stores the caller's list reference without copying it. Later changes to that list show
     * through getValues and are included when the object is parceled.
     */
    public void setValues(List<OptionValue> values) {
        this.values = values;
    }

    public Long getDefaultValueItemId() {
        return defaultValueItemId;
    }

    //region ACCESSORS

    public long getOptionId() {
        return optionId;
    }
    public List<OptionValue> getValues(){
        return values;
    }
    public String getOptionName() {
        return optionName;
    }
    public List<OptionValue> getOriginalValues() {
        return originalValues;
    }
    public List<OptionValue> getReplacementValues() {
        return replacementValues;
    }
    public Integer getSelectedValue(){
        return selectedValue;
    }
    public String getTranslationKey() {
        return translationKey;
    }
    public Boolean getPresentByDefault() {
        return presentByDefault;
    }

    public static final Creator<VehicleOption> CREATOR = new Creator<VehicleOption>() {
        @Override
        public VehicleOption createFromParcel(Parcel in) {
            return new VehicleOption(in);
        }

        @Override
        public VehicleOption[] newArray(int size) {
            return new VehicleOption[size];
        }
    };

    //endregion ACCESSORS

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must be added at the same position in the Parcel constructor;
        // otherwise every later read shifts onto the wrong value.
        dest.writeLong(optionId);
        dest.writeString(optionName);
        dest.writeString(translationKey);
        dest.writeByte((byte) (mandatory ? 1 : 0));
        dest.writeTypedList(originalValues);
        dest.writeTypedList(replacementValues);
        dest.writeTypedList(values);
        dest.writeValue(selectedValue);
        dest.writeValue(exists);
        dest.writeValue(presentByDefault);
        dest.writeValue(defaultValueItemId);
        dest.writeValue(defaultValueItemType);
    }

    /**
     * In the shown code, only selectedValue, exists and values have setters; the remaining fields
     * come from JSON or from a Parcel.
     */
    public void setSelectedValue(Integer selectedValue) {
        this.selectedValue = selectedValue;
    }

    public Boolean getExists() {
        return exists;
    }

    public void setExists(Boolean exists) {
        this.exists = exists;
    }
}
