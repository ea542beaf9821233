/*
 * Checks that PageSetMap keeps a set of values per page: adding 7 twice and 8 once to page 2
 * leaves two values, and clear drops the page itself, so its lookup returns null.
 */
package com.brisavia.msi.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageSetMapTest {

    @Test
    public void aPageKeepsEachValueOnceUntilCleared() {
        PageSetMap map = new PageSetMap();
        // Clearing a map that holds nothing must not fail.
        map.clear();
        map.add(2, 7);
        map.add(2, 7);
        map.add(2, 8);
        assertEquals(2, map.getPages().get(2).size());

        map.clear();
        assertNull(map.getPages().get(2));
    }
}
