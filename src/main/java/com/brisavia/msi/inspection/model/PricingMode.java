/*
 * Three pricing modes, each with a string name equal to its constant name and a position numbered
 * 1 to 3 in declaration order.
 */
package com.brisavia.msi.inspection.model;

public enum PricingMode {
    FAST_PRICE("FAST_PRICE", 1), FULL("FULL", 2), WALK_IN("WALK_IN", 3);
    private String name;
    private int position;

    private PricingMode(String name, int position) {
        this.name = name;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }
}
