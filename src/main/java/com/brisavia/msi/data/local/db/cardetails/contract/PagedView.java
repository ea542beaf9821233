/*
 * Adds, beside refresh, a request to load the next page.
 */
package com.brisavia.msi.data.local.db.cardetails.contract;

public interface PagedView extends BaseView {

    void loadNextPage();
}
