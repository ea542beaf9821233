/*
 * Pricing modes, each carrying a string equal to its constant name, except NON_DM, whose value is
 * null.
 */
package com.brisavia.msi.pricing;

public enum PricingType {

    PRICING("PRICING"),

	AUCTION("AUCTION"),
	CUSTOM_AUCTION_TRACKS("CUSTOM_AUCTION_TRACKS"),
	PURCHASE("PURCHASE"),
	CUSTOM_AUCTION("CUSTOM_AUCTION"),

	NON_DM(null);


    private String value;

    PricingType(String value){
    	this.value = value;
    }

    public String getValue(){
    	return value;
    }

}
