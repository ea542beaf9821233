/*
 * Adds, beside refresh, a callback that receives the items to show.
 */
package com.brisavia.msi.data.local.db.cardetails.contract;

import java.util.List;

public interface ListDataView extends BaseView {

    void showItems(List<? extends Object> data);

}
