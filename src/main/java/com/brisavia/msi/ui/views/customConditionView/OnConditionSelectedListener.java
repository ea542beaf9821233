/*
 * Callback through which CustomConditionView reports the FastPriceLevel of the checked radio
 * button.
 */
package com.brisavia.msi.ui.views.customConditionView;

import com.brisavia.msi.fastprice.FastPriceLevel;

public interface OnConditionSelectedListener {
    void onConditionSelected(FastPriceLevel conditionLevel);
}
