/*
 * Holds a user's profile fields as Gson maps them from the JSON keys named in the SerializedName
 * annotations, and passes between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the nine fields in one shared order, so any field change must be made in
 * both.
 */
package com.brisavia.msi.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 *  user profile (model class).
 */

public class UserProfile implements Parcelable {

    @SerializedName("acceptedTc")
    private Boolean acceptedTc;

    @SerializedName("email")
    private String email;

    @SerializedName("id")
    private Integer userId;

    @SerializedName("merchant")
    private String merchant;

    /**
     * Starts as an empty list, so getRoles on a freshly constructed object returns an empty list
     * instead of null.
     */
    @SerializedName("roles")
    private List<String> roles = new ArrayList<>();

    @SerializedName("userName")
    private String userName;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("userState")
    private String userState;

    /**
     * A primitive int, so it reads as 0 when never set, unlike the nullable Boolean and Integer
     * fields.
     */
    @SerializedName("companyRegistration")
    private int companyRegistration;

    public UserProfile() {
    }

    /**
     * Returns email address of user.
     */
    public String getEmail() {
        return email;
    }

    /**
     * Returns merchant name of user.
     */
    public String getMerchant() {
        return merchant;
    }

    /**
     * Returns roles of user.
     */
    public List<String> getRoles() {
        return roles;
    }

    /**
     * Returns uuid of user.
     */
    public String getUuid() {
        return uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null Boolean or Integer distinguishable in the parcel, and readValue
        // restores it as null.
        dest.writeValue(this.acceptedTc);
        dest.writeString(this.email);
        dest.writeValue(this.userId);
        dest.writeString(this.merchant);
        dest.writeStringList(this.roles);
        dest.writeString(this.userName);
        dest.writeString(this.uuid);
        dest.writeString(this.userState);
        dest.writeInt(this.companyRegistration);
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    protected UserProfile(Parcel in) {
        this.acceptedTc = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.email = in.readString();
        this.userId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.merchant = in.readString();
        // Replaces the default empty list with the list read from the parcel; a null roles list
        // that was written out comes back as null here.
        this.roles = in.createStringArrayList();
        this.userName = in.readString();
        this.uuid = in.readString();
        this.userState = in.readString();
        this.companyRegistration = in.readInt();
    }

    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
