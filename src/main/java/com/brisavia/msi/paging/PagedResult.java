package com.brisavia.msi.paging;

import a.b.f.g.j;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page metadata mapped by Gson. The JSON keys differ from the field names: "page" fills pageNumber
 * and "totalPageCount" fills totalPages.
 */
public class PagedResult {

    @SerializedName("pageSize")
    private int pageSize;

    @SerializedName("page")
    private int pageNumber;

    @SerializedName("totalPageCount")
    private int totalPages;

    @SerializedName("params")
    List<j<String, String>> params;


    public void setPageNumber(int page) {
        this.pageNumber = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<j<String, String>> getParams() {
        return params;
    }

    public void setParams(List<j<String, String>> params) {
        this.params = params;
    }
}
