/*
 * Holds an ordered list of PartItem entries built up by addItem; getItems returns the live list
 * rather than a copy.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.model;

import com.brisavia.msi.cache.PartItem;

import java.util.LinkedList;
import java.util.List;

public class TestDriveSectionGroup {
    private List<PartItem> items = new LinkedList<>();

    public List<PartItem> getItems() {
        return items;
    }

    public void addItem(PartItem item) {
        items.add(item);
    }
}
