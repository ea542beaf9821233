/*
 * Immutable option made of a key, label and value plus a selected flag. The constructor takes key
 * first, then label and value, which differs from the field order, so check argument order at call
 * sites.
 */
package com.brisavia.msi.option;

public class OptionEntry {

    private final String label;
    private final String value;
    private final String key;
    private final boolean selected;

    public OptionEntry(String key, String label, String value, boolean selected) {
        this.key = key;
        this.label = label;
        this.value = value;
        this.selected = selected;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public boolean getSelected() {
        return selected;
    }
}
