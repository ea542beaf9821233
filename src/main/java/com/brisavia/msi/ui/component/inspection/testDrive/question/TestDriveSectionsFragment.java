/*
 * Shows one group of test-drive sections in a RecyclerView, keeps its logic in
 * TestDriveSectionsPresenter, and hands navigation, completion and error display to the parent
 * TestDriveContainerFragment. initViews attaches the presenter. The presenter then reads the group
 * position and calls createAdapter, initRecyclerView, setTitleVisible and setSectionGroup in that
 * order. newInstance stores the position under the same bundle key that the presenter reads in
 * onRestoreState. Every call to the parent casts getParentFragment, so this fragment must be
 * hosted by a TestDriveContainerFragment.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.question;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseFragment;
import com.brisavia.msi.ui.component.inspection.testDrive.TestDriveContainerFragment;
import com.brisavia.msi.ui.component.inspection.testDrive.adapters.TestDriveSectionGroupAdapter;
import com.brisavia.msi.ui.component.inspection.testDrive.model.TestDriveGroupList;

import translation.TranslationStore;

public class TestDriveSectionsFragment extends BaseFragment implements TestDriveSectionsView {

    TestDriveSectionsPresenter presenter;

    RecyclerView rvSectionContainer;

    LinearLayout llTestDriveTitle;

    TranslationStore translationStore;

    private TestDriveSectionGroupAdapter sectionsAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_inspection_test_drive;
    }

    @Override
    public ScreenName getScreenName() {
        return null;
    }

    /**
     * The key "testdrive_section_group_position" must match the key the presenter reads in
     * onRestoreState, or the presenter falls back to the Bundle default of 0.
     */
    public static TestDriveSectionsFragment newInstance(int sectionGroupPosition) {

        TestDriveSectionsFragment fragment = new TestDriveSectionsFragment();

        Bundle args = new Bundle();
        args.putInt("testdrive_section_group_position", sectionGroupPosition);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Asks the container whether the section at this position is completed; the cast throws
     * ClassCastException if the parent is any other fragment type.
     */
    @Override
    public boolean canMoveToSection(int position) {
        return ((TestDriveContainerFragment) getParentFragment()).isSectionCompleted(position);
    }

    @Override
    public TestDriveGroupList getSectionGroup(int position) {
        return ((TestDriveContainerFragment) getParentFragment()).getSection(position);
    }

    /**
     * Must run before initRecyclerView and setSectionGroup, because both of them use
     * sectionsAdapter.
     */
    @Override
    public void createAdapter(int position) {
        sectionsAdapter = new TestDriveSectionGroupAdapter(position, translationStore);
    }

    @Override
    protected void initViews() {
        // The injected presenter is also stored in the base class field, and it is attached to
        // this view before any view callback is expected.
        super.presenter = presenter;
        presenter.attachView(this);
    }

    @Override
    public void refreshSections() {
        sectionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSectionGroup(TestDriveGroupList sectionGroup) {
        // A null group leaves the adapter's current groups untouched instead of clearing them.
        if(sectionGroup != null) {
            sectionsAdapter.setGroups(sectionGroup.getGroups());
        }
    }

    @Override
    public boolean validateCurrentSection() {
        return presenter.validateAndProceed();
    }

    @Override
    public void initRecyclerView() {
        rvSectionContainer.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSectionContainer.setAdapter(sectionsAdapter);
    }

    @Override
    public void setTitleVisible(boolean visible) {
        // GONE removes the title from the layout, so the list moves up into its space.
        llTestDriveTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void onToolTipIconClicked(){
        // goBack calls notifyContainerChanged(true), which sets the container busy.
        presenter.goBack();
    }

    @Override
    public void finish() {

    }

    @Override
    protected void injectDependencies() {
        ((MsiApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    /**
     * The completed flag is passed on unchanged as the container's busy state.
     */
    @Override
    public void notifyContainerChanged(boolean completed) {
        ((TestDriveContainerFragment)getParentFragment()).setActivityBusy(completed);
    }

    @Override
    public void showError(String errorKey) {
        ((TestDriveContainerFragment)getParentFragment()).showError(errorKey);
    }
}
