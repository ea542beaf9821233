/*
 * Thin wrapper that looks up a string-to-string map in the repository through getCountries.
 * Nothing is cached or changed in this class.
 */
package com.brisavia.msi.fastprice2;

import com.brisavia.msi.repository.InspectionRepository;

import java.util.HashMap;

public class CacheMapProvider {

    InspectionRepository dataSource;

    public CacheMapProvider(InspectionRepository dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Returns whatever getCountries gives for key, without copying.
     */
    public HashMap<String, String> getCacheMap(String key) {
        return dataSource.getCountries(key);
    }
}
