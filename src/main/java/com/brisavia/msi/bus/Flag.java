/*
 * Holds one boolean, fixed at construction and read back through getValue.
 */
package com.brisavia.msi.bus;

public class Flag {
    private boolean value;

    public Flag(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
