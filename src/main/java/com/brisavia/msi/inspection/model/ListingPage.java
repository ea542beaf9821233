/*
 * Mutable holder for one page of CarCard results: limit and offset describe the requested window
 * and total the overall count, each stored as given with no checks between them.
 */
package com.brisavia.msi.inspection.model;

import java.util.List;

public class ListingPage {

    private int limit;
    private int offset;
    private int total;
    private List<CarCard> items;

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return this.limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return this.offset;
    }

    public List<CarCard> getItems() {
        return this.items;
    }


    /**
     * Stores the list reference as passed; a null list is accepted and returned as is by getItems.
     */
    public void setItems(List<CarCard> wrapper) {
        this.items = wrapper;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return this.total;
    }
}
