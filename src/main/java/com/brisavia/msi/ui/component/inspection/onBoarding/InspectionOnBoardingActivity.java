package com.brisavia.msi.ui.component.inspection.onBoarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseActivity;
import com.brisavia.msi.ui.views.TutorialView;

/**
 * On-boarding overlay over the inspection screen. It darkens the screen except for a circle over
 * the home icon and a rounded rect over the overview button, measured by InspectionActivity and
 * passed in the intent. Any tap, close, skip or back finishes it with RESULT_OK, which the
 * inspection screen takes as completed.
 */
public class InspectionOnBoardingActivity extends BaseActivity {

    /**
     * The request code InspectionActivity checks in onActivityResult.
     */
    private static final int REQUEST_ON_BOARDING = 1003;

    /**
     * The on-boarding step; 3 is the one of an inspection starting at the test drive, which can
     * be skipped.
     */
    private static final int STEP_TEST_DRIVE = 3;

    private int sectionStep;
    private int overviewButtonWidth;
    private int overviewButtonHeight;
    private int[] overviewButtonLocation;
    private int homeIconWidth;
    private float[] homeIconPosition;

    public static void start(Activity context, int sectionStep, int overviewButtonWidth,
                             int overviewButtonHeight, int[] overviewButtonLocation,
                             int homeIconWidth, float[] homeIconPosition) {
        Intent intent = new Intent(context, InspectionOnBoardingActivity.class);
        intent.putExtra("SECTION_STEP", sectionStep);
        intent.putExtra("OVERVIEW_BUTTON_WIDTH", overviewButtonWidth);
        intent.putExtra("OVERVIEW_BUTTON_HEIGHT", overviewButtonHeight);
        intent.putExtra("OVERVIEW_BUTTON_LOCATION", overviewButtonLocation);
        intent.putExtra("HOME_ICON_WIDTH", homeIconWidth);
        intent.putExtra("HOME_ICON_POSITION", homeIconPosition);
        context.startActivityForResult(intent, REQUEST_ON_BOARDING);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_inspection_onboarding;
    }

    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        sectionStep = intent.getIntExtra("SECTION_STEP", 1);
        overviewButtonWidth = intent.getIntExtra("OVERVIEW_BUTTON_WIDTH", 0);
        overviewButtonHeight = intent.getIntExtra("OVERVIEW_BUTTON_HEIGHT", 0);
        overviewButtonLocation = intent.getIntArrayExtra("OVERVIEW_BUTTON_LOCATION");
        homeIconWidth = intent.getIntExtra("HOME_ICON_WIDTH", 0);
        homeIconPosition = intent.getFloatArrayExtra("HOME_ICON_POSITION");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final TutorialView tutorialView = findViewById(R.id.tutorial_inspection);
        final View homeLabel = findViewById(R.id.txt_Onboarding_Home);
        final View overviewLabel = findViewById(R.id.txt_Onboarding_CarOverview);
        View skip = findViewById(R.id.txt_STD_OnBoarding_Skip);
        View close = findViewById(R.id.iv_inspection_tutorial_close);

        View.OnClickListener finishListener = v -> finishOnBoarding();
        tutorialView.setOnClickListener(finishListener);
        if (close != null) close.setOnClickListener(finishListener);
        if (skip != null) {
            skip.setVisibility(sectionStep == STEP_TEST_DRIVE ? View.VISIBLE : View.GONE);
            skip.setOnClickListener(finishListener);
        }

        // The holes need the overlay's own place in the window, known only after layout.
        tutorialView.post(() -> addHoles(tutorialView, homeLabel, overviewLabel));
    }

    /**
     * The home icon position is relative to the toolbar at the top of the content; the overview
     * button location is in window coordinates, so the overlay's own location is taken off it.
     */
    private void addHoles(TutorialView tutorialView, View homeLabel, View overviewLabel) {
        if (homeIconPosition != null && homeIconPosition.length == 2 && homeIconWidth > 0) {
            float radius = homeIconWidth / 2f;
            tutorialView.addCircleHole(homeIconPosition[0] + radius, homeIconPosition[1] + radius,
                    radius);
            if (homeLabel != null) {
                homeLabel.setX(homeIconPosition[0]);
                homeLabel.setY(homeIconPosition[1] + homeIconWidth);
            }
        }

        if (overviewButtonLocation != null && overviewButtonLocation.length == 2
                && overviewButtonHeight > 0) {
            int[] overlayLocation = new int[2];
            tutorialView.getLocationInWindow(overlayLocation);
            float left = overviewButtonLocation[0] - overlayLocation[0];
            float top = overviewButtonLocation[1] - overlayLocation[1];
            tutorialView.addRoundRectHole(left, top, overviewButtonWidth, overviewButtonHeight,
                    overviewButtonHeight / 2f);
            if (overviewLabel != null) {
                overviewLabel.setX(left);
                overviewLabel.setY(top - overviewLabel.getHeight());
            }
        }

        // Holes show after the next layout pass.
        tutorialView.requestLayout();
    }

    @Override
    public void onBackPressed() {
        finishOnBoarding();
    }

    @Override
    public ScreenName getScreenName() {
        return null;
    }

    private void finishOnBoarding() {
        setResult(RESULT_OK);
        finish();
    }
}
