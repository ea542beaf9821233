/*
 * Holds an ordered list of section groups built up by addGroup; getGroups returns the live list,
 * so callers can change it directly.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.model;

import java.util.LinkedList;
import java.util.List;

public class TestDriveGroupList {
    private List<TestDriveSectionGroup> groups = new LinkedList<>();

    public List<TestDriveSectionGroup> getGroups() {
        return groups;
    }

    public void addGroup(TestDriveSectionGroup group) {
        groups.add(group);
    }
}
