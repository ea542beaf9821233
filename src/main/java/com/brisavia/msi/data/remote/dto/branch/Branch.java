/*
 * Holds one branch as read from and written to the branch endpoints, with Gson mapping each field
 * by its serialized name. It carries the id, name, phone, coordinates and address data, and
 * getters and setters let callers fill it before createBranch or updateBranch.
 */
package com.brisavia.msi.data.remote.dto.branch;

import com.google.gson.annotations.SerializedName;

public class Branch {

    /**
     * id, lat and lng are primitives, so Gson leaves them at 0 when the JSON omits them. A missing
     * id therefore looks the same as id 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * fullAddress is a separate field from the server and is never built from street, zipcode and
     * city here.
     */
    @SerializedName("fullAddress")
    private String fullAddress;
    @SerializedName("phone")
    private String phone;
    /**
     * Coordinates are plain doubles with no range check; 0.0 also stands for an absent value.
     */
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;
    @SerializedName("street")
    private String street;
    @SerializedName("zipcode")
    private String zipcode;
    @SerializedName("city")
    private String city;
    @SerializedName("country")
    private String country;

    public String getCountry() {
        return country;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getStreet() {
        return street;
    }

    public String getPhone() {
        return phone;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getCity() {
        return city;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
