/*
 * Shows one section group as a nested vertical list of sections. On each bind it builds a new
 * TestDriveSectionAdapter from the group's items, passing on the display mode and translation
 * store it was constructed with.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.viewholders;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.brisavia.msi.ui.component.inspection.testDrive.adapters.TestDriveSectionAdapter;
import com.brisavia.msi.ui.component.inspection.testDrive.model.TestDriveSectionGroup;

import translation.TranslationStore;

public class TestDriveSectionGroupViewHolder extends RecyclerView.ViewHolder {

    private final int displayMode;

    RecyclerView rvSections;

    private TranslationStore translationStore;

    public TestDriveSectionGroupViewHolder(View itemView, int displayMode, TranslationStore translationStore) {
        super(itemView);
        this.translationStore = translationStore;
        // The translation store is set before the bind and the display mode after it. Neither is
        // read by ButterKnife.bind, so the order does not matter.
        ButterKnife.bind(this, itemView);
        this.displayMode = displayMode;
    }

    public void bind(TestDriveSectionGroup sectionGroup) {
        // A new adapter and layout manager are created on every bind, so a recycled holder never
        // shows the items of the group it showed before.
        TestDriveSectionAdapter sectionAdapter = new TestDriveSectionAdapter(sectionGroup.getItems(), displayMode, translationStore);
        rvSections.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        rvSections.setAdapter(sectionAdapter);
    }
}
