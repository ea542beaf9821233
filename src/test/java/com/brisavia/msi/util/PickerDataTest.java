/*
 * Checks PickerData's month list for the current and the previous year, and how formatAddress
 * builds an address line from its parts.
 */
package com.brisavia.msi.util;

import static org.junit.Assert.assertEquals;

import com.brisavia.msi.order.OrderItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class PickerDataTest {

    @Test
    public void theCurrentYearListsMonthsUpToThisOne() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH);
        // Calendar months count from zero, so in March MONTH is 2 and the list must hold three
        // names.
        assertEquals(month + 1, PickerData.getMonthNames(RuntimeEnvironment.getApplication(), year).size());
        // A past year lists all twelve months, named by number, so the last one is "12".
        assertEquals("12", PickerData.getMonthNames(RuntimeEnvironment.getApplication(), year - 1).get(11));
    }

    @Test
    public void anAddressNamesItsCountryAndKeepsEmptyParts() {
        OrderItem address = new OrderItem();
        address.setUnit("Main Street 1");
        address.setCode("1011");
        address.setStatus("NL");
        HashMap<String, String> countries = new HashMap<>();
        countries.put("NL", "Netherlands");
        PickerData.formatAddress(address, countries);
        // The two spaces after the first comma are where an unset part is joined in as empty; the
        // NL code is replaced by its name from the map.
        assertEquals("Main Street 1,  1011, Netherlands", address.getName());
    }
}
