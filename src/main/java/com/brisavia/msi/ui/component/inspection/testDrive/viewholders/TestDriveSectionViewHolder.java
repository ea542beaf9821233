/*
 * Shows one test-drive question: a sidebar marker, an optional translated title, and a nested list
 * of its options. bind builds a TestDriveOptionAdapter over the section's children, with
 * multi-select when the section's count is above 1, and sets the sidebar and title visibility from
 * its checked state and count. Option clicks go to the listener passed in.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.viewholders;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.brisavia.msi.cache.PartItem;
import com.brisavia.msi.ui.component.inspection.testDrive.TestDriveQuestionListener;
import com.brisavia.msi.ui.component.inspection.testDrive.adapters.TestDriveOptionAdapter;
import com.brisavia.msi.ui.views.CustomTextView;

import java.util.LinkedList;
import java.util.List;

import translation.TranslationStore;

public class TestDriveSectionViewHolder extends RecyclerView.ViewHolder {

    View viewSidebar;

    CustomTextView tvSectionTitle;

    RecyclerView rvOptions;

    private final TestDriveQuestionListener listener;

    private LinearLayoutManager layoutManager;

    private TestDriveOptionAdapter optionAdapter;

    private final TranslationStore translationStore;

    public TestDriveSectionViewHolder(View itemView, TestDriveQuestionListener listener, TranslationStore translationStore) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        this.translationStore = translationStore;
    }

    private void createOptionAdapter(PartItem section){
        // A null children list becomes an empty list, so the adapter always receives a list.
        List<PartItem> options = section.getChildren() == null ? new LinkedList<>() : section.getChildren();
        // The count decides the mode: 1 gives single select with radio marks, and 2 or more gives
        // multi select with checkboxes.
        optionAdapter = new TestDriveOptionAdapter(options, section.getCount() > 1, listener, translationStore);
    }

    public void bind(PartItem section) {
        createOptionAdapter(section);

        initLayoutManager();

        // The same null-to-empty rule and count threshold apply here; this adapter is the one set
        // on rvOptions last.
        List<PartItem> options = section.getChildren() == null ? new LinkedList<>() : section.getChildren();
        optionAdapter = new TestDriveOptionAdapter(options, section.getCount() > 1, listener, translationStore);
        layoutManager = new LinearLayoutManager(itemView.getContext());
        rvOptions.setLayoutManager(layoutManager);
        rvOptions.setAdapter(optionAdapter);

        boolean checked = section.isChecked();
        // The sidebar is shown only for checked sections, and GONE removes it from the layout.
        viewSidebar.setVisibility(checked ? View.VISIBLE : View.GONE);

        // Examples: a section that is not checked with count 1 shows its title, one that is not
        // checked with count 2 or 0 hides it, and a checked section always shows it.
        if(!section.isChecked() && section.getCount() != 1) {
            tvSectionTitle.setVisibility(View.GONE);
        } else {
            tvSectionTitle.setVisibility(View.VISIBLE);
            String key = String.format("MSI_%s", section.getName());
            // The key is the section name with "MSI_" in front, and CustomTextView looks up the
            // text for that key.
            tvSectionTitle.setTranslationKey(key);
        }
    }

    private void initLayoutManager() {
        layoutManager = new LinearLayoutManager(itemView.getContext());
        rvOptions.setLayoutManager(layoutManager);
        rvOptions.setAdapter(optionAdapter);
    }
}
