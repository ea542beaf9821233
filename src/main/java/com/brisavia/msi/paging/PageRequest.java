/*
 * Mutable holder for a paged request: four string pairs, a category, a query string and an
 * OrderItem context. Each field starts null and is set independently through its own setter. No
 * getter substitutes a default, so callers must treat every value as possibly unset.
 */
package com.brisavia.msi.paging;

import android.support.v4.util.Pair;

import com.brisavia.msi.order.OrderItem;

public class PageRequest {

    /**
     * Each Pair is stored as given, with its first and second strings, and either element may be
     * null.
     */
    private Pair<String, String> baseParams;

    private Pair<String, String> primaryParams;
    private Pair<String, String> secondaryParams;

    private Pair<String, String> extraParams;
    
    private String category;
    private String query;
    
    private OrderItem context;
    
    /**
     * All fields stay null until set; nothing validates them or requires any of them to be filled.
     */
    public PageRequest() {
    }

    public Pair<String, String> getBaseParams() {
        return baseParams;
    }

    public Pair<String, String> getExtraParams() {
        return extraParams;
    }

    public void setPrimaryParams(Pair<String, String> primaryParams) {
        this.primaryParams = primaryParams;
    }

    public void setSecondaryParams(Pair<String, String> secondaryParams) {
        this.secondaryParams = secondaryParams;
    }

    public Pair<String, String> getPrimaryParams() {
        return primaryParams;
    }

    public Pair<String, String> getSecondaryParams() {
        return secondaryParams;
    }

    public String getQuery() {
        return query;
    }

    public void setBaseParams(Pair<String, String> baseParams) {
        this.baseParams = baseParams;
    }

    public void setExtraParams(Pair<String, String> extraParams) {
        this.extraParams = extraParams;
    }

    public OrderItem getContext() {
        return context;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setContext(OrderItem context) {
        this.context = context;
    }

    public void clearParams(Pair<String, String> baseParams) {
        // No-op.
    }
}
