/*
 * Vehicle exterior colours, each pairing a numeric id with a string key; fromId turns a stored id
 * back into a constant.
 */
package com.brisavia.msi.inspection.model.paint;

import com.brisavia.msi.util.StringUtils;

@SuppressWarnings({"unused", "WeakerAccess"})
public enum ExteriorColor {

    BLACK(1059, "MSI_Paint_ExeriorColor_Black"),
    GRAY(1060, "MSI_Paint_ExeriorColor_Gray"),
    WHITE(1061, "MSI_Paint_ExeriorColor_White"),
    SILVER(1062, "MSI_Paint_ExeriorColor_Silver"),
    BROWN(1063, "MSI_Paint_ExeriorColor_Brown"),
    RED(1064, "MSI_Paint_ExeriorColor_Red"),
    BLUE(1065, "MSI_Paint_ExeriorColor_Blue"),
    GREEN(1066, "MSI_Paint_ExeriorColor_Green"),
    BEIGE(1067, "MSI_Paint_ExeriorColor_Beige"),
    YELLOW(1068, "MSI_Paint_ExeriorColor_Yellow"),
    ORANGE(1069, "MSI_Paint_ExeriorColor_Orange"),
    PURPLE(1070, "MSI_Paint_ExeriorColor_Purple"),
    GOLD(1071, "MSI_Paint_ExeriorColor_Gold");

    // id and key are set once in the constructor and have no setters.
    private int id;
    private String key;

    ExteriorColor(int id, String key) {
        this.id = id;
        this.key = key;
    }

    public static ExteriorColor fromId(int id) {
        // The loop compares ids directly and returns null when none matches, so 1064 returns RED
        // and 1072 returns null.
        if (StringUtils.isEmpty(id)) return null;
        for (ExteriorColor color : ExteriorColor.values()) {
            if (color.id == id) {
                return color;
            }
        }
        return null;
    }

    public int getId() {
        return this.id;
    }

    public String getKey() {
        return this.key;
    }
}
