package com.brisavia.msi;

/**
 * Test-drive checklist values: the default question groups and the answer ids that are tracked
 * when an inspection is sent.
 */
public final class ChecklistConstants {

    /**
     * Test-drive groups used while the server config has given none. Each entry is one section of
     * comma-separated question names (their translation keys), numbered from 1 in this order.
     */
    public static final String[] checklistKeys = {
            "STD.engine",
            "STD.brakes"
    };

    /**
     * Answer ids tracked when the test drive was not performed. The event value of an id is its
     * index plus one.
     */
    public static final int[] CHECKLIST_IDS = {11101, 11102, 11103, 11201, 11202, 11203};

    /**
     * Answer ids tracked when the test drive was performed, where the event value is the index.
     * 11010, the answer that the test drive is being performed, comes first with value 0, so every
     * other id keeps the value it has in CHECKLIST_IDS.
     */
    public static final int[] EXTRA_CHECKLIST_IDS = {11010, 11101, 11102, 11103, 11201, 11202, 11203};

    private ChecklistConstants() {
    }
}
