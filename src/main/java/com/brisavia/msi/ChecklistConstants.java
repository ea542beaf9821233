package com.brisavia.msi;

/**
 * Test-drive checklist values: the default question groups and the answer ids that are tracked
 * when an inspection is sent.
 */
public final class ChecklistConstants {

    /**
     * Test-drive groups used while the server config has given none. Each entry is one section of
     * comma-separated question translation keys, numbered from 1 in this order. Group 1 holds the
     * active questions of question set 1, group 2 those of question set 2.
     */
    public static final String[] checklistKeys = {
            "MSI_TestDrive_Question_Engine,MSI_TestDrive_Question_Brakes",
            "MSI_TestDrive_Question_Gearbox"
    };

    /**
     * Answer ids tracked when the test drive was not performed. The event value of an id is its
     * index plus one.
     */
    public static final int[] CHECKLIST_IDS = {11, 12, 13, 21, 22, 23, 41, 42};

    /**
     * Answer ids tracked when the test drive was performed, where the event value is the index.
     * 11010, the answer that the test drive is being performed, comes first with value 0, so every
     * other id keeps the value it has in CHECKLIST_IDS.
     */
    public static final int[] EXTRA_CHECKLIST_IDS = {11010, 11, 12, 13, 21, 22, 23, 41, 42};

    private ChecklistConstants() {
    }
}
