/*
 * One page of Vehicle results as Gson reads it: the page index, the page size, the total page
 * count and the vehicles themselves. The setters let callers build or adjust a page in code as
 * well as read one from a response.
 */
package com.brisavia.msi.data.remote.customauction.dto;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PagedVehicles {
    /**
     * The three counts are primitive ints, so any key missing from the response reads as 0, while
     * entities stays null instead of becoming an empty list.
     */
    @SerializedName("totalPageCount")
    private int totalPageCount;
    @SerializedName("page")
    private int page;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("entities")
    private List<Vehicle> entities;

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setTotalPageCount(int totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public List<Vehicle> getEntities() {
        return entities;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setEntities(List<Vehicle> entities) {
        this.entities = entities;
    }
}
