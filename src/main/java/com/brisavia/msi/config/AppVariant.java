/*
 * Enumerates app variants, each carrying a fixed display string returned by getName.
 */
package com.brisavia.msi.config;

public enum AppVariant {

    MSI("MSI-App"),
    DAMAGES_EQUIPMENT("car-details");

    private String name;

    AppVariant(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
