/*
 * Calls loadCarColors on the injected storage. An SQLException is printed and not rethrown, so
 * clearDatabase returns normally either way.
 */
package com.brisavia.msi.fastprice2;

import com.brisavia.msi.storage.AppStorage;

import java.sql.SQLException;

public class DatabaseCleaner {

    private AppStorage database;

    public DatabaseCleaner(AppStorage database) {
        this.database = database;
    }

    public void clearDatabase() {
        try {
            database.loadCarColors();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
