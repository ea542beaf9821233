package com.brisavia.msi.paging;

import a.b.f.g.j;

import com.brisavia.msi.order.OrderItem;

/**
 * Holds the inputs for one paged request: category, query, an order item context and four separate
 * parameter maps. The constructor sets nothing, so every field is null until its setter runs.
 * Setters keep the caller's map instance, so later changes to that map show through here.
 */
public class PageRequest {

    private a.b.f.g.j<String, String> baseParams;

    private a.b.f.g.j<String, String> primaryParams;
    private a.b.f.g.j<String, String> secondaryParams;

    private a.b.f.g.j<String, String> extraParams;
    
    private String category;
    private String query;
    
    private OrderItem context;
    
    public PageRequest() {
    }

    public j<String, String> getBaseParams() {
        return baseParams;
    }

    public j<String, String> getExtraParams() {
        return extraParams;
    }

    public void setPrimaryParams(j<String, String> primaryParams) {
        this.primaryParams = primaryParams;
    }

    public void setSecondaryParams(j<String, String> secondaryParams) {
        this.secondaryParams = secondaryParams;
    }

    public j<String, String> getPrimaryParams() {
        return primaryParams;
    }

    public j<String, String> getSecondaryParams() {
        return secondaryParams;
    }

    public String getQuery() {
        return query;
    }

    public void setBaseParams(j<String, String> baseParams) {
        this.baseParams = baseParams;
    }

    public void setExtraParams(j<String, String> extraParams) {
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

    public void clearParams(j<String, String> baseParams) {
        // No-op.
    }
}
