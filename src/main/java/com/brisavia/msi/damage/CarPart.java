/*
 * Enumerates the parts of a car overview, each with a part-name string and a display priority, and
 * resolves a part from its name through a static map.
 */
package com.brisavia.msi.damage;

import java.util.HashMap;
import java.util.Map;

public enum CarPart {
    /**
     * Declaration order fixes each ordinal, which DamageCarPart writes to parcels; display order
     * comes from displayPriority instead, so FRONT_LEFT (0) sorts before FRONT (1).
     */
    CAR_PART_FRONT			("overview_front", 1),
    CAR_PART_FRONT_LEFT		("overview_front_left", 0),
    CAR_PART_SIDE_LEFT_FRONT("overview_left_side_front", 2),
    CAR_PART_SIDE_LEFT_REAR	("overview_left_side_rear", 3),
    CAR_PART_REAR			("overview_rear", 4),
    CAR_PART_TRUNK			("overview_trunk", 5),
    CAR_PART_SIDE_RIGHT_REAR("overview_right_rear", 6),
    CAR_PART_INTERIOR_REAR	("overview_interior_rear", 7),
    CAR_PART_CENTER_CONSOLE ("overview_center_console", 8),
    CAR_PART_INTERIOR_FRONT ("overview_interior_front", 9),
    CAR_PART_SIDE_RIGHT_FRONT("overview_right_front", 10),
    CAR_PART_SPEEDOMETER		("overview_speedometer", 11),
    CAR_PART_NAVIGATION        ("overview_navigation", 12),
    CAR_PART_ENGINE         ("overview_engine", 13),
    CAR_PART_REG_PAPERS     ("overview_vehicle_registration", 14),
    CAR_PART_COC            ("overview_coc_papers", 15),
    CAR_PART_SERVICE_BOOK   ("service_book", 16)
    ;

    private static final Map<String, CarPart> lookup = new HashMap<String, CarPart>();

    private String partName;
    private int displayPriority;

    /**
     * Runs after all constants exist, so values() is complete; part names are unique, so no entry
     * overwrites another.
     */
    static
    {
        for (CarPart s : CarPart.values()) {
            lookup.put(s.getPartName(), s);
        }
    }

    private CarPart(String partName, int displayPriority) {
        this.partName = partName;
        this.displayPriority = displayPriority;
    }

    /**
     * Unknown or null names return null, as HashMap.get does for absent keys.
     */
    public static CarPart fromPartName(String partName) {
        return lookup.get(partName);
    }

    public int getDisplayPriority() {
        return displayPriority;
    }

    public String getPartName() {
        return partName;
    }
}
