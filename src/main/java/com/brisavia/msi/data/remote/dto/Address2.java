/*
 * Value holder for a country and zip code, filled once by the constructor and written by Gson
 * under the keys country and zipCode.
 */
package com.brisavia.msi.data.remote.dto;

import com.google.gson.annotations.SerializedName;

public class Address2 {
  public Address2(String country, String zipCode) {
    this.country = country;
    this.zipCode = zipCode;
  }

  @SerializedName("country")
  private String country;
  @SerializedName("zipCode")
  private String zipCode;
}
