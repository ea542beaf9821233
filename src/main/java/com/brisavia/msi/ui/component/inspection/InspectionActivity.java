/*
 * Hosts the step-by-step car inspection. InspectionPresenter chooses which step to show, and this
 * activity builds the matching fragment, adds it to the fragment back stack and keeps a parallel
 * stack of the same fragments as SectionFragment, so it can ask the visible one for its state,
 * validity and pending fields. Button clicks go to the presenter, which calls back through
 * InspectionView and CarDetailsView. A global layout listener, armed by the presenter, measures
 * the home icon and overview button so the on-boarding screen can be placed over them. start
 * launches the activity for a result with the inspection and its first step, and finishWithResult
 * hands the updated inspection back.
 */
package com.brisavia.msi.ui.component.inspection;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.InspectionStep;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseActivity;
import com.brisavia.msi.ui.base.BaseFragment;
import com.brisavia.msi.ui.component.carOverview.CarOverviewActivity;
import com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails.AdditionalDetailsFragment;
import com.brisavia.msi.ui.component.inspection.carDetails.equipment.EquipmentFragment;
import com.brisavia.msi.ui.component.inspection.carDetails.paint.PaintFragment;
import com.brisavia.msi.ui.component.inspection.carPartImages.CarImagesFragment;
import com.brisavia.msi.ui.component.inspection.damages.DamagesFragment;
import com.brisavia.msi.ui.component.inspection.onBoarding.InspectionOnBoardingActivity;
import com.brisavia.msi.ui.component.inspection.service.ServiceFragment;
import com.brisavia.msi.ui.component.inspection.testDrive.TestDriveContainerFragment;
import com.brisavia.msi.ui.component.inspection.testDrive.otherNotes.TestDriveNotesFragment;
import com.brisavia.msi.ui.component.inspection.tires.TiresAndBrakesFragment;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.InspectionProgressView;
import com.brisavia.msi.util.BundleUtil;
import com.brisavia.msi.util.CrashLogger;

import java.util.Locale;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicBoolean;

public class InspectionActivity extends BaseActivity implements InspectionView, CarDetailsView {

    /**
     * Injected in initViews and also stored in the base presenter field in initData.
     */
    InspectionPresenter inspectionPresenter;

    CustomButton btnCarDetailsNext;
    CustomTextView txtErrorMessage;

    CustomButton overviewButton;
    InspectionProgressView progressInspectionView;

    ScrollView svTooltipInstructions;

    /**
     * Home icon and overview button measurements are taken in the layout listener and passed to
     * the on-boarding screen. They stay unset until that listener has run with awaitingLayout
     * true.
     */
    private float[] homeIconPosition;
    private int homeIconWidth;
    private int overviewButtonWidth;
    private int overviewButtonHeight;
    private int[] overviewButtonLocation;

    FrameLayout containerCarInspection;
    /**
     * Mirrors the fragment back stack: showSection pushes after adding a fragment and popSection
     * pops both, so the top is the section last shown. The queries below treat an empty stack as
     * no section.
     */
    private Stack<SectionFragment> sectionStack = new Stack<>();
    /**
     * Set by the presenter when on-boarding must open, and read on the next global layout pass.
     */
    private AtomicBoolean awaitingLayout = new AtomicBoolean(false);

    @Override public int getLayoutResId() {
        return R.layout.activity_car_inspection_container;
    }

    @Override protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override protected void initData() {
        // inspectionPresenter is set by injection in initViews, so this relies on initViews having run
        // first.
        presenter = inspectionPresenter;
        inspectionPresenter.attachView(this);
    }

    @Override protected void setupToolbar() {
        super.setupToolbar();
        setHomeAsUpEnabled(true);
        setHomeIconVisible(true);
    }

    @Override public void openCarOverview(CarCard carCard) {
        CarOverviewActivity.start(this, carCard, true);
    }

    @Override public void setNextButtonSkipMode(boolean skip) {
        // Shows a skip label instead of next when skip is true; the text comes from the
        // translation key.
        btnCarDetailsNext.setTranslationKey(skip ? "MSI_Damages_Skip" : "MSI_Damages_Next");
    }

    @Override public void setTotalSections(int number) {
        progressInspectionView.setTotalSections(number);
    }

    /**
     * Passes the step chosen by the presenter along with the measurements from the layout
     * listener. These are null or zero if no layout pass measured them.
     */
    @Override public void openOnBoarding(int sectionStep) {
        InspectionOnBoardingActivity.start(this,
                sectionStep,
                overviewButtonWidth,
                overviewButtonHeight,
                overviewButtonLocation,
                homeIconWidth,
                homeIconPosition);
    }

    @Override public void reloadCurrentSection() {
        if (sectionStack.size() > 0) {
            sectionStack.peek().reload();
        }
    }

    /**
     * Asks the top section to commit its edits; the presenter calls this before moving on or
     * leaving.
     */
    @Override public void commitCurrentSection() {
        if (sectionStack.size() > 0) {
            sectionStack.peek().commit();
        }
    }

    @Override public Parcelable getCurrentSectionState() {
        // Null when there is no section, which the presenter reads as keeping its current
        // inspection.
        return sectionStack.size() > 0 ? sectionStack.peek().getState() : null;
    }

    @Override public boolean isCurrentSectionValid() {
        // False when no section is on the stack.
        return sectionStack.size() > 0 && sectionStack.peek().isValid();
    }

    @Override public boolean hasPendingFields() {
        return sectionStack.size() > 0 && sectionStack.peek().hasPendingFields();
    }

    /**
     * The message slides in from the top. When that animation ends, the hide animation starts and
     * the view is set to GONE.
     */
    @Override public void showErrorMessage(String missingItemsErrorKey) {
        txtErrorMessage.setTranslationKey(missingItemsErrorKey);
        txtErrorMessage.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.show_from_top);
        txtErrorMessage.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {
            }

            @Override public void onAnimationEnd(Animation animation) {
                txtErrorMessage.startAnimation(AnimationUtils.loadAnimation(InspectionActivity.this,
                        R.anim.hide_from_bottom));
                txtErrorMessage.setVisibility(View.GONE);
            }

            @Override public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override public void popSection() {
        // Pops the fragment manager's back stack and the mirror stack together so they keep the
        // same depth.
        getSupportFragmentManager().popBackStack();
        sectionStack.pop();
    }

    @Override public void enableLayoutListener() {
        awaitingLayout.set(true);
    }

    @Override public void disableLayoutListener() {
        awaitingLayout.set(false);
    }

    @Override public void showSectionProgress(int progress, String title) {
        progressInspectionView.updateProgress(progress, title);
    }

    /**
     * Does nothing when createFragment has no fragment for the step, so nothing is pushed.
     * Otherwise the fragment is added over the previous one rather than replacing it, and is
     * recorded in the back stack under the step's title key.
     */
    @Override public void showSection(CarCard inspection,
            InspectionStep inspectionStep,
            boolean showAnimation) {
        BaseFragment fragment = createFragment(inspection, inspectionStep);
        if (fragment == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();

        // Slides in from the right going forward and back in from the left on pop; the presenter
        // passes false for the first section.
        if (showAnimation) {
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right);
        }

        final String fragmentTag = inspectionStep.getTitleKey();
        fragmentTransaction.add(R.id.container_car_inspection,
                fragment,
                fragmentTag);
        fragmentTransaction.addToBackStack(fragmentTag);
        fragmentTransaction.commit();

        // This cast requires every fragment from createFragment to implement SectionFragment, or
        // it throws ClassCastException after the transaction is already committed.
        sectionStack.push((SectionFragment) fragment);
    }

    @Override public void setTooltipVisible(boolean canProceed) {
        svTooltipInstructions.setVisibility(canProceed ? View.VISIBLE : View.GONE);
    }

    @Override public void setCanProceed(boolean canProceed) {
        // Sections report readiness here; the presenter stores it and checks it on the next click
        // of the next button.
        inspectionPresenter.setCanProceed(canProceed);
    }

    @Override public ScreenName getScreenName() {
        return null;
    }

    /**
     * Returns the inspection under the same "inspection" key that start uses for its extra.
     */
    @Override public void finishWithResult(CarCard inspection) {
        Intent data = new Intent();
        data.putExtra("inspection", inspection);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 1003 result with RESULT_OK tells the presenter on-boarding is done; 1003 with any
        // other result code is ignored.
        if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                inspectionPresenter.onBoardingCompleted();
            }
        } else {
            // Any other result goes to the top section. Stack.peek throws on an empty stack
            // instead of returning null, so the stack is checked first.
            BaseFragment currentFragment =
                    sectionStack.isEmpty() ? null : (BaseFragment) sectionStack.peek();
            if (currentFragment != null) {
                currentFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Maps each handled step to its section fragment, built from the car card. Any other step
     * gives null, which showSection skips.
     */
    private BaseFragment createFragment(CarCard carCard, InspectionStep inspectionStep) {
        switch (inspectionStep) {
            case EQUIPMENT:
                return EquipmentFragment.newInstance(carCard);
            case ADDITIONAL_DETAIL:
                return AdditionalDetailsFragment.newInstance(carCard);
            case PAINT:
                return PaintFragment.newInstance(carCard);
            case DAMAGES:
                return DamagesFragment.newInstance(carCard);
            case TIRES:
                return TiresAndBrakesFragment.newInstance(carCard);
            case SERVICE:
                return ServiceFragment.newInstance(carCard);
            case TEST_DRIVE:
                return TestDriveContainerFragment.newInstance(carCard);
            case TEST_DRIVE_NOTES:
                return TestDriveNotesFragment.newInstance(carCard);
            case CAR_PART_IMAGES:
                return CarImagesFragment.newInstance(carCard);
            default:
                return null;
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate so the first layout after the views exist can measure them.
        containerCarInspection.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override public void onGlobalLayout() {
                        // Measures the home icon and overview button for the on-boarding overlay
                        if (awaitingLayout.get()) {
                            InspectionActivity.this.homeIconWidth = icHome.getWidth();
                            InspectionActivity.this.homeIconPosition = new float[2];
                            InspectionActivity.this.homeIconPosition[0] = icHome.getX();
                            InspectionActivity.this.homeIconPosition[1] = icHome.getY();
                            InspectionActivity.this.overviewButtonHeight =
                                    overviewButton.getHeight();
                            InspectionActivity.this.overviewButtonWidth =
                                    overviewButton.getWidth();
                            InspectionActivity.this.overviewButtonLocation = new int[2];
                            // getLocationInWindow fills the two-element array with the button's x
                            // and y in window coordinates.
                            overviewButton.getLocationInWindow(overviewButtonLocation);
                            inspectionPresenter.openOnBoarding();
                        }

                        getWindow().getDecorView()
                                .getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }
                });
    }

    /**
     * Starts the activity for a result with request code 10, passing the inspection and the
     * starting step. The presenter's onRestoreState reads the same two keys.
     */
    public static void start(BaseActivity context, Parcelable inspection, InspectionStep section) {
        Intent intent = new Intent(context, InspectionActivity.class);
        intent.putExtra("inspection", inspection);
        intent.putExtra("inspectionSection", section);

        // Logs the size of the extras with the default locale, one decimal place and grouping; for
        // example, 1234.56 gives "1,234.6 KB" in an English locale.
        CrashLogger.logWithClass(InspectionActivity.class,
                String.format(Locale.getDefault(),
                        "%,.1f KB",
                        BundleUtil.getBundleSizeKb(intent.getExtras())));

        context.startActivityForResult(intent, 10);
    }

    /**
     * Routes the next, overview and tooltip buttons to the presenter. The tooltip click also
     * reaches the base handler, as do all other ids.
     */
    @Override public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_CarDetails_Next:
                inspectionPresenter.onNextClicked();
                break;
            case R.id.btn_Progress_Overview:
                inspectionPresenter.onOverviewClicked();
                break;
            case R.id.txt_STD_Tooltip_Button:
                inspectionPresenter.onTooltipClosed();
                super.onClick(view);
                break;
            default:
                super.onClick(view);
        }
    }
}
