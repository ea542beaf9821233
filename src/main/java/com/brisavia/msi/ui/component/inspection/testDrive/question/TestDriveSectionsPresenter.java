/*
 * Validates one group of test-drive questions and drives its view. onRestoreState reads the group
 * position, builds the view's adapter and list, shows the title only for the first group, and
 * loads the group from the container. validateAndProceed walks every question, flags the
 * unanswered ones and records them in selectedOptions. Then it either shows an error or asks
 * whether the next section is completed.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.question;

import android.os.Bundle;
import android.util.SparseBooleanArray;

import com.brisavia.msi.cache.PartItem;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.component.inspection.testDrive.model.TestDriveGroupList;
import com.brisavia.msi.ui.component.inspection.testDrive.model.TestDriveSectionGroup;
import com.brisavia.msi.util.StringUtils;

import java.util.List;

public class TestDriveSectionsPresenter extends BasePresenter<TestDriveSectionsView> {

    private int sectionGroupPosition;

    private TestDriveGroupList sectionGroup;

    /**
     * Maps a question's code to true when none of its options is worn. It is created in
     * onRestoreState, so validating earlier would hit null.
     */
    private SparseBooleanArray selectedOptions;

    private void loadSectionGroup() {
        sectionGroup = view.getSectionGroup(sectionGroupPosition);
        view.setSectionGroup(sectionGroup);
    }

    private void markSelectedOptions() {
        if (sectionGroup == null) {
            return;
        }

        // Clearing it first stops codes from an earlier validation from carrying over.
        selectedOptions.clear();

        for(TestDriveSectionGroup section : sectionGroup.getGroups()) {
            collectOptions(section.getItems());
        }
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        super.onRestoreState(bundle);

        // The Bundle returns 0 when the key is missing, which is also the position that shows the
        // title.
        sectionGroupPosition = bundle.getInt("testdrive_section_group_position");
        view.createAdapter(sectionGroupPosition);
        view.initRecyclerView();
        selectedOptions = new SparseBooleanArray();

        view.setTitleVisible(sectionGroupPosition == 0);

        loadSectionGroup();
    }

    /**
     * Returns true as soon as any recorded question is flagged as having no worn option. An empty
     * map gives false.
     */
    public boolean hasSelectedOption() {
        for(int i = 0; i < selectedOptions.size(); i++) {
            if (selectedOptions.valueAt(i)) {
                return true;
            }
        }

        return false;
    }

    /**
     * When some question is flagged, this refreshes the list so the error borders appear, shows
     * the validation error and returns true. Otherwise it returns whether the container reports
     * the next position as completed.
     */
    public boolean validateAndProceed() {
        markSelectedOptions();

        if (hasSelectedOption()) {
            view.refreshSections();
            view.showError("MSI_TestDrive_ValidationError");
            return true;
        }

        return view.canMoveToSection(sectionGroupPosition + 1);
    }

    public void goBack() {
        view.notifyContainerChanged(true);
    }

    /**
     * Walks the item tree recursively. A parent with count greater than 0 is treated as a
     * question, and one with count 0 is a grouping whose children are searched.
     */
    private void collectOptions(List<PartItem> parents) {
        for (PartItem parent : parents) {
            List<PartItem> options = parent.getChildren();

            // Leaves that StringUtils.isEmpty reports as having no children are neither checked
            // nor recursed into.
            if (StringUtils.isEmpty(options))
                continue;

            // Example: a question with count 1 and options A and B, both not worn, gives A and B
            // setDamaged(true) and records its code as true. If B is worn, both get
            // setDamaged(false) and the code is recorded as false.
            if (parent.getCount() > 0) {
                boolean hasAnyWorn = false;

                for (PartItem option : options) {
                    if (option.isWorn()) {
                        hasAnyWorn = true;
                        break;
                    }
                }

                // Flag every option of the question when none of them is selected
                for (PartItem option : options) {
                    option.setDamaged(!hasAnyWorn);
                }

                selectedOptions.put(parent.getCode(), !hasAnyWorn);
            } else {
                collectOptions(options);
            }
        }
    }
}
