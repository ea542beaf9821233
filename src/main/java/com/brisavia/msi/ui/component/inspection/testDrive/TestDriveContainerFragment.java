/*
 * Hosts the test drive step of an inspection as a container of child fragments and acts as the
 * view for TestDrivePresenter. The presenter decides which section to open and calls back into
 * showSection, showIntroduction and popQuestion. Each of these commits a child fragment
 * transaction on the back stack and mirrors it on fragmentStack, where the introduction is stored
 * as null. Counts and validation are read from that stack. The host activity is reached through
 * CarDetailsView and InspectionActivity casts when proceeding is enabled or an error must be
 * shown.
 */
package com.brisavia.msi.ui.component.inspection.testDrive;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ProgressBar;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseFragment;
import com.brisavia.msi.ui.component.inspection.CarDetailsView;
import com.brisavia.msi.ui.component.inspection.InspectionActivity;
import com.brisavia.msi.ui.component.inspection.testDrive.model.TestDriveGroupList;
import com.brisavia.msi.ui.component.inspection.testDrive.question.EmptyFragment;
import com.brisavia.msi.ui.component.inspection.testDrive.question.TestDriveSectionsFragment;
import com.brisavia.msi.ui.component.inspection.testDrive.question.TestDriveSectionsView;

import java.util.Stack;

public class TestDriveContainerFragment extends BaseFragment implements TestDriveView {

    TestDrivePresenter presenter;

    ProgressBar progressBar;

    /**
     * Must stay in step with the child back stack: one entry per committed transaction, null for
     * the introduction and the sections fragment otherwise.
     */
    private Stack<TestDriveSectionsView> fragmentStack = new Stack<>();

    public static TestDriveContainerFragment newInstance(CarCard inspection) {
        TestDriveContainerFragment fragment = new TestDriveContainerFragment();
        Bundle args = new Bundle();
        args.putParcelable("inspection", inspection);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_inspection_test_drive_container;
    }

    @Override
    protected void injectDependencies() {
        ((MsiApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initViews() {
        (super.presenter = presenter).attachView(this);
    }

    @Override
    public Parcelable getState() {
        return presenter.saveState();
    }

    @Override
    public int getFragmentCount() {
        return fragmentStack.size();
    }

    @Override
    public boolean hasPendingFields() {
        // False when nothing is shown or the introduction (null) is on top; otherwise the answer
        // comes from the current section's own validation.
        return !fragmentStack.isEmpty() && fragmentStack.peek() != null && fragmentStack.peek().validateCurrentSection();
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof CarDetailsView) {
            ((CarDetailsView) activity).setCanProceed(enabled);
        }
    }

    @Override
    public void showMessage(String msg) {
        // The message text is ignored; only the progress bar is shown, and clearMessage hides it
        // again.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearMessage() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof InspectionActivity) {
            ((InspectionActivity) activity).showErrorMessage(message);
        }
    }

    @Override
    public void finish() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public boolean isValid() {
        // Returns true only when a section was popped, which happens only while more than one
        // fragment is stacked.
        return presenter.goBackOneSection();
    }

    @Override
    public void commit() {
        presenter.persistProgress();
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.INSPECTION_TEST_DRIVE;
    }

    public boolean isSectionCompleted(int section) {
       // Opens the given section through the presenter rather than only reading state. It returns
       // false when section 1 is skipped, or when the index is past the last group and the
       // introduction is shown instead.
       return presenter.openSection(section);
    }

    public TestDriveGroupList getSection(int index) {
        return presenter.getGroup(index);
    }

    @Override
    public void showIntroduction() {
        EmptyFragment fragment = new EmptyFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.test_drive_fragment_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
        fragmentStack.push(null);
    }

    @Override
    public void showSection(int section, boolean focus) {
        TestDriveSectionsFragment fragment = TestDriveSectionsFragment.newInstance(section);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Slide animations are used only for forward navigation from openSection; the first
        // section is shown without them.
        if (focus) {
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        }
        transaction.replace(R.id.test_drive_fragment_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
        fragmentStack.push(fragment);
    }

    @Override
    public void popQuestion() {
        // The bottom entry is never removed here, so one screen stays in the container.
        if (fragmentStack.size() > 1) {
            getChildFragmentManager().popBackStack();
            fragmentStack.pop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When resumed with the introduction on top, it is popped so the last section is visible
        // again.
        if (fragmentStack != null && fragmentStack.size() > 1) {
            // the introduction screen is kept on the stack as a null entry
            TestDriveSectionsView fragment = fragmentStack.peek();
            if (fragment == null) {
                getChildFragmentManager().popBackStack();
                fragmentStack.pop();
            }
        }
    }

    public void setActivityBusy(boolean state) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof InspectionActivity) {
            ((InspectionActivity) activity).setTooltipVisible(state);
        }
    }

    @Override
    public void reload() {

    }
}
