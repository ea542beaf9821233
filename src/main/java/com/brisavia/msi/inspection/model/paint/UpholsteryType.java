/*
 * Upholstery materials, each pairing a numeric id with a string key; fromId maps a boxed id back
 * to its constant.
 */
package com.brisavia.msi.inspection.model.paint;

import com.brisavia.msi.util.StringUtils;

@SuppressWarnings({"unused", "WeakerAccess"})
public enum UpholsteryType {

    CLOTH(1055, "MSI_Paint_Upholstery_Cloth"),
    LEATHER(1056, "MSI_Paint_Upholstery_Leather"),
    PARTLEATHER(1057, "MSI_Paint_Upholstery_PartLeather"),
    ALCANTARA(1058, "MSI_Paint_Upholstery_Alcantara");

    private int id;
    private String key;

    UpholsteryType(int id, String key) {
        this.id = id;
        this.key = key;
    }

    public static UpholsteryType fromId(Integer id) {
    	if (StringUtils.isEmpty(id)) return null;
    	for (UpholsteryType type : UpholsteryType.values()) {
    		// type.id == id unboxes id and compares numbers, so 1057 matches PARTLEATHER; an id
    		// with no constant returns null after the loop.
    		if (type.id == id) {
    			return type;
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
