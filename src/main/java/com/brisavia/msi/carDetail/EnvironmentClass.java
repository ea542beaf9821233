/*
 * Lists emission classes, each with a lookup id, a server key and a message key, and resolves a
 * class from its id text.
 */
package com.brisavia.msi.carDetail;

import com.brisavia.msi.util.StringUtils;

public enum EnvironmentClass {
    EURO1			("EURO1", "EURO 1", "MSI_CarDetail_EnvClass_Euro1"),
    EURO2			("EURO2", "EURO 2", "MSI_CarDetail_EnvClass_Euro2"),
    EURO3			("EURO3", "EURO 3", "MSI_CarDetail_EnvClass_Euro3"),
    EURO4			("EURO4", "EURO 4", "MSI_CarDetail_EnvClass_Euro4"),
    EURO5			("EURO5", "EURO 5", "MSI_CarDetail_EnvClass_Euro5"),
    EURO6			("EURO6", "EURO 6", "MSI_CarDetail_EnvClass_Euro6"),
    EURO7			("EURO7", "EURO 7", "MSI_CarDetail_EnvClass_Euro7"),
    NA              ("MSI_CarDetail_EnvClass_NA", "MSI_CarDetail_EnvClass_NA", "MSI_CarDetail_EnvClass_NA");

    private String key;
    private String id;
    private String serverKey;

    /**
     * Arguments arrive as id, serverKey, key, unlike the field order: EURO1 gets id "EURO1" and
     * serverKey "EURO 1". NA uses one string for all three.
     */
    EnvironmentClass(String id, String serverKey, String key) {
        this.id = id;
        this.serverKey = serverKey;
        this.key = key;
    }

    /**
     * Compares against id ignoring case, so "euro5" gives EURO5, but the spaced serverKey form
     * "EURO 5" gives null, as does empty input.
     */
    public static EnvironmentClass fromId(String eClass) {

        if(StringUtils.isEmpty((Object) eClass)) return null;

        for(EnvironmentClass ec: EnvironmentClass.values()) {
            if (ec.getId().equalsIgnoreCase(eClass))
                return ec;
        }
        return null;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getServerKey() {
        return serverKey;
    }
}
