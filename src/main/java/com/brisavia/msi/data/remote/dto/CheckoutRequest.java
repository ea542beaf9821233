/*
 * Body for a checkout call: one full constructor and four shorter ones that delegate to it,
 * passing null for the price and auction fields they omit. The overloads are told apart only by
 * argument order.
 */
package com.brisavia.msi.data.remote.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class CheckoutRequest {
  @SerializedName("checkoutType")
  private String checkoutType;
  @SerializedName("termsAndConditionsAccepted")
  private boolean termsAndConditionsAccepted;
  @SerializedName("expectedPriceMinorUnits")
  private Integer expectedPriceMinorUnits;
  @SerializedName("minUnderbidMinorUnits")
  private Integer minUnderbidMinorUnits;
  @SerializedName("purchasePriceMinorUnits")
  private Integer purchasePriceMinorUnits;
  @SerializedName("auctionDays")
  private Integer auctionDays;
  @SerializedName("groups")
  private List<String> groups;

  // Stores the groups list reference itself, so later changes to that list show in the serialized
  // body.
  public CheckoutRequest(String checkoutType, boolean termsAndConditionsAccepted, Integer expectedPriceMinorUnits, Integer minUnderbidMinorUnits, Integer purchasePriceMinorUnits, Integer auctionDays, List<String> groups) {
    this.checkoutType = checkoutType;
    this.termsAndConditionsAccepted = termsAndConditionsAccepted;
    this.expectedPriceMinorUnits = expectedPriceMinorUnits;
    this.minUnderbidMinorUnits = minUnderbidMinorUnits;
    this.purchasePriceMinorUnits = purchasePriceMinorUnits;
    this.auctionDays = auctionDays;
    this.groups = groups;
  }

  // Boolean last: the Integer becomes expectedPriceMinorUnits, e.g. (type, 5000, true) sets an
  // expected price of 5000, meaning 50.00 in a currency with two decimals.
  public CheckoutRequest(String checkoutType, Integer expectedPriceMinorUnits, boolean termsAndConditionsAccepted) {
    this(checkoutType, termsAndConditionsAccepted, expectedPriceMinorUnits, null, null, null, null);
  }

  // Boolean second: the same Integer lands in purchasePriceMinorUnits instead, so (type, true,
  // 5000) sets the purchase price, and swapping the two arguments silently changes the meaning.
  public CheckoutRequest(String checkoutType, boolean termsAndConditionsAccepted, Integer purchasePriceMinorUnits) {
    this(checkoutType, termsAndConditionsAccepted, null, null, purchasePriceMinorUnits, null, null);
  }

  public CheckoutRequest(String checkoutType, boolean termsAndConditionsAccepted, Integer expectedPriceMinorUnits, Integer minUnderbidMinorUnits) {
    this(checkoutType, termsAndConditionsAccepted, expectedPriceMinorUnits, minUnderbidMinorUnits, null, null, null);
  }

  // Leaves only purchasePriceMinorUnits null; the boolean is a primitive in every overload, so
  // termsAndConditionsAccepted is always sent.
  public CheckoutRequest(String checkoutType, boolean termsAndConditionsAccepted, Integer expectedPriceMinorUnits, Integer minUnderbidMinorUnits, Integer auctionDays, List<String> groups) {
    this(checkoutType, termsAndConditionsAccepted, expectedPriceMinorUnits, minUnderbidMinorUnits, null, auctionDays, groups);
  }
}
