/*
 * Maps inventory types to numeric ids 4600 to 4606 and message keys, and resolves a type from its
 * id given as text.
 */
package com.brisavia.msi.carDetail;

import com.brisavia.msi.util.StringUtils;

public enum InventoryType {
    TRADEIN     (4600, "MSI_CarDetail_InventoryType_TradeIn"),
    LEASE       (4601, "MSI_CarDetail_InventoryType_Lease"),
    RENTAL      (4602, "MSI_CarDetail_InventoryType_Rental"),
    NEW         (4603, "MSI_CarDetail_InventoryType_New"),
    ACCIDENT    (4604, "MSI_CarDetail_InventoryType_Accident"),
    FLEET       (4605, "MSI_CarDetail_InventoryType_Fleet"),
    OTHER       (4606, "MSI_CarDetail_InventoryType_Other")
    ;

    private int id;
    private String key;

    InventoryType(int id, String key) {
        this.id = id;
        this.key = key;
    }

    /**
     * Scans values() for a matching id rather than computing from the range, so "4603" gives NEW,
     * while "4607" or empty input gives null; text Integer.parseInt cannot read, such as " 4603",
     * throws NumberFormatException.
     */
    public static InventoryType fromId(String invType) {
        if (StringUtils.isEmpty((Object) invType)) return null;
        int id = Integer.parseInt(invType);
        for (InventoryType it : InventoryType.values()) {
            if (it.getId() == id) return it;
        }
        return null;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }
}
