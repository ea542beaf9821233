/*
 * Defines the calls TestDriveSectionsPresenter makes on its screen: building and refreshing the
 * list, reading and showing the section group, checking completion through the container, and
 * reporting errors through ErrorDisplay.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.question;

import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.component.inspection.testDrive.model.TestDriveGroupList;

public interface TestDriveSectionsView extends BasePresenter.View2, ErrorDisplay {

    /**
     * Takes the position after the current group; validateAndProceed passes the current position
     * plus 1.
     */
    boolean canMoveToSection(int nextPosition);

    TestDriveGroupList getSectionGroup(int sectionGroupPosition);

    /**
     * Must be called before initRecyclerView, which attaches the adapter created here.
     */
    void createAdapter(int sectionGroupPosition);

    void refreshSections();

    void setSectionGroup(TestDriveGroupList sectionGroup);

    boolean validateCurrentSection();

    void initRecyclerView();

    void setTitleVisible(boolean isVisible);

    void notifyContainerChanged(boolean completed);

}
