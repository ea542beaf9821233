/*
 * Immutable contact data: all five strings are final and set once by the constructor, then read
 * only by Gson under the names given, such as mobile and zipCode.
 */
package com.brisavia.msi.data.remote.dto;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused"})
public class CustomerDetails {
  @SerializedName("email")
  private final String email;
  @SerializedName("firstName")
  private final String firstName;
  @SerializedName("lastName")
  private final String lastName;
  @SerializedName("zipCode")
  private final String zipCode;
  @SerializedName("mobile")
  private final String mobile;

  public CustomerDetails(String email, String firstName, String lastName, String zipCode, String mobile) {
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.zipCode = zipCode;
    this.mobile = mobile;
  }
}
