/*
 * Immutable holder for five customer strings that moves between Android screens as a Parcelable:
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.brisavia.msi.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The walk-in customer entered before a walk-in inspection, handed from screen to screen as the
 * "KEY_CUSTOMER_DETAILS_WALKIN" extra. Any field may be null.
 */
public class CustomerDetails implements Parcelable {

    private final String firstName;
    private final String lastName;
    private final String email;
    private final String phone;
    private final String zipCode;

    public CustomerDetails(String firstName, String lastName, String email, String phone, String zipCode) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.zipCode = zipCode;
    }

    /**
     * Reads in exactly the order writeToParcel writes, so adding or reordering a field must change
     * both, or values land in the wrong fields.
     */
    protected CustomerDetails(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        phone = in.readString();
        zipCode = in.readString();
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getZipCode() {
        return zipCode;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(zipCode);
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances from a parcel, so it must
     * stay public static with that name.
     */
    public static final Creator<CustomerDetails> CREATOR = new Creator<CustomerDetails>() {
        @Override
        public CustomerDetails createFromParcel(Parcel source) {
            return new CustomerDetails(source);
        }

        @Override
        public CustomerDetails[] newArray(int size) {
            return new CustomerDetails[size];
        }
    };
}
