/*
 * Callback for reporting that a single test drive question item changed.
 */
package com.brisavia.msi.ui.component.inspection.testDrive;

import com.brisavia.msi.cache.PartItem;

public interface TestDriveQuestionListener {
    void onQuestionChanged(PartItem item);
}
