/*
 * Fixed set of user roles, each carrying a name string identical to its constant identifier,
 * returned by getName.
 */
package com.brisavia.msi.model;

public enum UserRole {

    ROLE_MERCHANT_INSPECT_CARS("ROLE_MERCHANT_INSPECT_CARS"),
    ROLE_ZRT_DECISION_MAKER("ROLE_ZRT_DECISION_MAKER"),
    ROLE_REMARKETING_FAST_PRICE("ROLE_REMARKETING_FAST_PRICE"),
    ROLE_REMARKETING_LICENSE_PLATE_GDPR("ROLE_REMARKETING_LICENSE_PLATE_GDPR");

    private String name;

    UserRole(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
