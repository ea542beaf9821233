/*
 * Page size, page number, total page count and a list of string pairs, which Gson fills from JSON
 * through the SerializedName keys.
 */
package com.brisavia.msi.paging;

import android.support.v4.util.Pair;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedResult {

    @SerializedName("pageSize")
    private int pageSize;

    /**
     * The JSON key page maps to pageNumber, and totalPageCount maps to totalPages. Renaming the
     * Java fields leaves the JSON unchanged, while editing the annotation strings changes which
     * keys are read.
     */
    @SerializedName("page")
    private int pageNumber;

    @SerializedName("totalPageCount")
    private int totalPages;

    @SerializedName("params")
    List<Pair<String, String>> params;


    public void setPageNumber(int page) {
        this.pageNumber = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<Pair<String, String>> getParams() {
        return params;
    }

    public void setParams(List<Pair<String, String>> params) {
        this.params = params;
    }
}
