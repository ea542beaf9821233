/*
 * Declares the refresh callback shared by the list and paged views.
 */
package com.brisavia.msi.data.local.db.cardetails.contract;

public interface BaseView {

    void refresh();
}
