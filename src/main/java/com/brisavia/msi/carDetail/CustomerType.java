/*
 * Maps customer type constants to numeric ids and message keys, and resolves a constant from an id
 * given as text.
 */
package com.brisavia.msi.carDetail;

import com.brisavia.msi.util.StringUtils;

public enum CustomerType {
    TAXI        (3537, "MSI_CarDetail_CU_Type_Taxi"),
    RENTAL      (3538, "MSI_CarDetail_CU_Type_Rental"),
    AGENCY      (3539, "MSI_CarDetail_CU_Type_Agency"),
    COMPANY     (3540, "MSI_CarDetail_CU_Type_Company")
    ;

    private int id;
    private String key;

    CustomerType(int id, String key) {
        this.id = id;
        this.key = key;
    }

    /**
     * Input that StringUtils.isEmpty reports empty, or an unmatched id, yields null, e.g. "3538"
     * gives RENTAL and "1" gives null; non-numeric text throws NumberFormatException from
     * Integer.parseInt.
     */
    public static CustomerType fromId(String cuType) {
        if(StringUtils.isEmpty((Object) cuType)) return null;
        int id = Integer.parseInt(cuType);
        for (CustomerType ct : CustomerType.values()) {
            if (ct.getId() == id)
                return ct;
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
