/*
 * Shows a list of TestDriveSectionGroup rows. Each row is a section container whose holder
 * receives the displayMode and translation store given at construction. Groups arrive only through
 * setGroups, which replaces the whole content and redraws. The list starts empty, so nothing is
 * shown before the first setGroups call.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.component.inspection.testDrive.model.TestDriveSectionGroup;
import com.brisavia.msi.ui.component.inspection.testDrive.viewholders.TestDriveSectionGroupViewHolder;

import translation.TranslationStore;

import java.util.LinkedList;
import java.util.List;

public class TestDriveSectionGroupAdapter extends RecyclerView.Adapter<TestDriveSectionGroupViewHolder> {
    private List<TestDriveSectionGroup> groups = new LinkedList<>();
    private final int displayMode;
    private TranslationStore translationStore;

    public TestDriveSectionGroupAdapter(int displayMode, TranslationStore translationStore) {
        this.displayMode = displayMode;
        this.translationStore = translationStore;
    }

    @Override
    public void onBindViewHolder(TestDriveSectionGroupViewHolder holder, int position) {
        holder.bind(groups.get(position));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public TestDriveSectionGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_test_drive_section_container, parent, false);
        return new TestDriveSectionGroupViewHolder(v, displayMode, translationStore);
    }

    /**
     * Copies the given elements into the adapter's own list, so later adds or removes on the
     * caller's list don't reach the display. Clearing first makes a repeat call replace the
     * content rather than append to it.
     */
    public void setGroups(List<TestDriveSectionGroup> newGroups) {
        this.groups.clear();
        this.groups.addAll(newGroups);
        this.notifyDataSetChanged();
    }
}
