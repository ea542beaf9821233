/*
 * Runs a tire and brake inspection screen as a passive view for an injected
 * TireInspectionPresenter. Taps on the four wheel circles, the action buttons, the spinners, the
 * profile-depth control and the not-available check box are passed to the presenter. The presenter
 * calls back through the TireInspectionView methods to mark wheels, tint fields with error
 * backgrounds, fill spinners and switch between basic and extra-set modes. The presenter field
 * stays null until injectDependencies fills it. A shared tutorialPending flag, raised by
 * showLoading and cleared by hideLoading, decides whether a layout pass draws a tutorial overlay
 * around the front-left wheel.
 */
package com.brisavia.msi.ui.component.inspection.tires;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.tiresbreaks.DamageType;
import com.brisavia.msi.tiresbreaks.RimMaterial;
import com.brisavia.msi.tiresbreaks.TireSeason;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.adapter.TranslatedStringAdapter;
import com.brisavia.msi.ui.component.dialog.GeneralDialog;
import com.brisavia.msi.ui.component.inspection.CarDetailsView;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.CustomUpDownView;
import com.brisavia.msi.ui.views.SelectableCircleView;
import com.brisavia.msi.ui.views.SnackbarBuilder;
import com.brisavia.msi.ui.views.TutorialView;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * Holds no inspection data itself; every choice is left to the presenter, and this class only maps
 * presenter calls to widget states and widget events to presenter calls.
 */
public class TiresAndBrakesFragment extends com.brisavia.msi.ui.base.BaseFragment implements TireInspectionView {

	@BindView(R.id.scroll_view)
	ScrollView scrollView;

    @BindView(R.id.ll_tires_breaks_container)
    LinearLayout llTiresBreaksContainer;

    @BindView(R.id.iv_tires_car_front)
    ImageView ivTiresCarFront;

    @BindView(R.id.iv_tires_car_back)
    ImageView ivTiresCarBack;

    @BindView(R.id.txt_car_tire_name)
    CustomTextView txtCarTireName;

    @BindView(R.id.btn_tires_car_front_left)
    SelectableCircleView btnTiresCarFrontLeft;

    @BindView(R.id.btn_tires_car_front_right)
    SelectableCircleView btnTiresCarFrontRight;

    @BindView(R.id.btn_tires_car_back_left)
    SelectableCircleView btnTiresCarBackLeft;

    @BindView(R.id.btn_tires_car_back_right)
    SelectableCircleView btnTiresCarBackRight;

    /**
     * Bound to the copy-to-all button id; setSaveEnabled enables or disables it and
     * setBasicEnabled shows or hides it.
     */
    @BindView(R.id.btn_TiresBreaks_Copy2All)
    CustomButton btnInspectionCleanSet;

    /**
     * Filled by injectDependencies and copied into the base class field by initViews.
     */
    @Inject
    TireInspectionPresenter presenter;

    @BindView(R.id.spinner_tire_type)
    AppCompatSpinner spinnerTireType;

    @BindView(R.id.spinner_rim_type)
    AppCompatSpinner spinnerRimType;

    @BindView(R.id.custom_up_down_profile_depth)
    CustomUpDownView customUpDownProfileDepth;

    @BindView(R.id.container_rim_type_error)
    FrameLayout containerRimTypeError;

    @BindView(R.id.btn_inspection_tires_add_extra_set)
    CustomButton btnInspectionTiresAddExtraSet;

    @BindView(R.id.container_tire_type_error)
    FrameLayout containerTireTypeError;

    @BindView(R.id.coordinator_tires)
    CoordinatorLayout coordinatorLayout;

    /**
     * Its listener is detached around each setChecked call made from code, so only user taps reach
     * presenter.setNotApplicable.
     */
    @BindView(R.id.cb_not_available)
    CheckBox cbDotNotAvailable;

    @BindView(R.id.container_dot_error)
    LinearLayout containerDotError;

    /**
     * Filled by showTreadDepths with year-formatted items; user picks go to presenter.selectYear
     * through dotYearListener.
     */
    @BindView(R.id.spinner_year)
    AppCompatSpinner spinnerDotYear;

    /**
     * Filled by showYears with week-formatted items; user picks go to presenter.selectTreadDepth
     * through dotWeekListener.
     */
    @BindView(R.id.spinner_dot_week)
    AppCompatSpinner spinnerDotWeek;

    @BindView(R.id.spinner_break_condition)
    AppCompatSpinner spinnerBreakCondition;

    @BindView(R.id.container_break_conditions_error)
    FrameLayout containerBreakConditionsError;
    /**
     * Holds the clear confirmation from openDetailsScreen so dialogListener can dismiss it; each
     * open replaces it.
     */
    private GeneralDialog dialog;

    @Override
    public boolean hasPendingFields() {
        // Always false, so this screen never reports pending fields through this check.
        return false;
    }

    /**
     * Passes the car card in the arguments bundle under the key inspection, so the bundle is kept
     * when Android recreates the fragment; any reader must use the same key.
     */
    public static TiresAndBrakesFragment newInstance(CarCard carCard)
    {
    	TiresAndBrakesFragment fragment = new TiresAndBrakesFragment();
        Bundle b = new Bundle();
        b.putParcelable("inspection", carCard);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_inspection_car_tires_and_brakes;
    }

    /**
     * Read on every layout pass by the listener registered in onViewCreated.
     */
    private AtomicBoolean tutorialPending = new AtomicBoolean(false);

    /**
     * Both are looked up from the activity on the first layout pass that runs while the tutorial
     * is pending, and stay null until then.
     */
    private FrameLayout tutorialLayout;
    private TutorialView tutorialView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Positions and heights are zero before layout, so the overlay work waits for layout
        // passes and keeps listening until the message container has been measured.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (tutorialPending.get()) {
                    // Found in the activity's hierarchy rather than in this fragment's view.
                    tutorialLayout = ButterKnife.findById(getActivity(), R.id.view_tutorial_tires);
                    tutorialView = ButterKnife.findById(getActivity(), R.id.tutorial_inspection_tires);
                    final LinearLayout messageOverlayLayout = ButterKnife.findById(getActivity(), R.id.ll_tires_tutorial_message_container);
                    final FrameLayout carInspectionContainer = ButterKnife.findById(getActivity(), R.id.container_car_inspection);
                    tutorialLayout.setVisibility(View.VISIBLE);
                    // Any tap on the overlay calls presenter.abort.
                    tutorialLayout.setOnClickListener(clickedView -> presenter.abort());
                    final int[] messagePosition = new int[2];
                    // Fills the array with the circle's window x and y; only y is used, so the
                    // hole and the message follow the circle vertically.
                    btnTiresCarFrontLeft.getLocationInWindow(messagePosition);
                    // getDimension returns pixels, so the margin matches the pixel positions read
                    // from the views.
                    final float transparencyMargin = getContext().getResources().getDimension(R.dimen.inspection_tires_tutorial_transparency_vertical_margin);
                    final int viewHeight = btnTiresCarFrontLeft.getHeight();
                    final int messageHeight = messageOverlayLayout.getHeight();
                    // The hole spans the whole container width around the front-left circle. For
                    // circle top y=400, height 80 and margin 16, the hole starts at 400-16=384
                    // and is 80+32=112 tall, ending at 496.
                    tutorialView.addRoundRectHole(0,
                            messagePosition[1] - transparencyMargin,
                            carInspectionContainer.getWidth(),
                            viewHeight + (2 * transparencyMargin),
                            getResources().getDimension(R.dimen.inspection_tires_tutorial_radius));
                    // Stop listening once the message container has been measured
                    if (messageHeight > 0) {
                        final float positionY;
                        // Puts the message one circle height above the circle's top. For circle
                        // y=400, height 80 and message height 120, positionY = 400-80-120 = 200,
                        // so the message spans 200 to 320.
                        positionY = messagePosition[1] - viewHeight - messageHeight;
                        messageOverlayLayout.setY(positionY);
                        // Until this runs, each later pass with the flag raised repeats the
                        // lookups and adds the hole again.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    tutorialLayout.setOnClickListener(clickedView -> presenter.abort());
                }
            }
        });
    }

    @Override
    protected void injectDependencies() {
        ((MsiApplication) getActivity().getApplication())
                .getAppComponent()
                .inject(this);
    }

    /**
     * Stores the injected presenter in the base class's presenter before attaching, so the base
     * class and this fragment use the same instance.
     */
    @Override
    protected void initViews() {
        (super.presenter = presenter).attachView(this);
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.INSPECTION_EQUIPMENT;
    }

    @Override
    public void setWheelLabel(String label) {
        // The label is used as a translation key, not as display text.
        txtCarTireName.setTranslationKey(label);
    }

    /**
     * One handler for seven ids; it switches on the clicked view's id and calls one presenter
     * action for each.
     */
    @OnClick({R.id.btn_tires_car_front_left,
            R.id.btn_tires_car_front_right,
            R.id.btn_tires_car_back_left,
            R.id.btn_tires_car_back_right,
            R.id.btn_TiresBreaks_Copy2All,
            R.id.btn_TiresBreaks_CleanAll,
            R.id.btn_inspection_tires_add_extra_set})
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.btn_tires_car_front_left:
                presenter.selectFrontLeft();
                break;
            case R.id.btn_tires_car_front_right:
                presenter.selectFrontRight();
                break;
            case R.id.btn_tires_car_back_left:
                presenter.selectRearLeft();
                break;
            case R.id.btn_tires_car_back_right:
                presenter.selectRearRight();
                break;
            case R.id.btn_TiresBreaks_Copy2All:
                presenter.copyToAllWheels();
                break;
            // Does not clear anything here; the clear dialog appears only when the presenter calls
            // openDetailsScreen back.
            case R.id.btn_TiresBreaks_CleanAll:
                presenter.openDetails();
                break;
            case R.id.btn_inspection_tires_add_extra_set:
                presenter.toggleMode();
                break;
        }
    }

    @Override
    public void commit() {
        // Saving is left entirely to the presenter.
        presenter.saveInspection();
    }

    @Override
    public void finish() {
    }

    @Override
    public boolean isValid() {
        // The screen's validity is whatever presenter.onBackPressed returns; there is no check in
        // this class.
        return presenter.onBackPressed();
    }

    @Override
    public Parcelable getState() {
        // The saved state comes entirely from the presenter.
        return presenter.saveState();
    }

    @Override
    public void setSaveEnabled(boolean enable) {
        btnInspectionCleanSet.setEnabled(enable);
    }

    @Override
    public void showLoading() {
        // Only raises the flag; the overlay appears on a later layout pass handled by the listener
        // from onViewCreated.
        tutorialPending.set(true);
    }

    /**
     * The hosting activity must implement CarDetailsView or this cast throws ClassCastException.
     */
    @Override
    public void onEnabledChanged(boolean proceed) {
        ((CarDetailsView)getActivity()).setCanProceed(proceed);
    }

    @Override
    public void showError(String error) {       
    	// Shown on the coordinator layout so the snackbar is placed inside this screen's
    	// coordinator.
    	new SnackbarBuilder().show(coordinatorLayout,error);
    }

    @Override
    public void hideLoading() {
        // Clearing the flag first makes later layout passes skip the overlay. tutorialLayout is
        // set only by a layout pass that ran with the flag raised, so this expects such a pass to
        // have happened.
        tutorialPending.set(false);
        tutorialLayout.setVisibility(View.GONE);
    }
    
    /**
     * The four Default methods reset one circle to neither completed nor selected; the four Alert
     * methods only set completed and leave selection unchanged.
     */
    @Override
    public void showRearLeftDefault() {
    	btnTiresCarBackLeft.setCompleted(false);
    	btnTiresCarBackLeft.setSelected(false);
    }

    @Override
    public void showFrontLeftDefault() {
    	btnTiresCarFrontLeft.setCompleted(false);
    	btnTiresCarFrontLeft.setSelected(false);
    }

    @Override
    public void showFrontLeftAlert() {
    	btnTiresCarFrontLeft.setCompleted(true);
    }
    
    @Override
    public void showFrontRightDefault() {
    	btnTiresCarFrontRight.setCompleted(false);
    	btnTiresCarFrontRight.setSelected(false);
    }
    
    @Override
    public void showFrontRightAlert() {
    	btnTiresCarFrontRight.setCompleted(true);
    }
    
    @Override
    public void showRearRightDefault() {
    	btnTiresCarBackRight.setCompleted(false);
    	btnTiresCarBackRight.setSelected(false);
    }
    
    @Override
    public void showRearRightAlert() {
    	btnTiresCarBackRight.setCompleted(true);
    }
    
    @Override
    public void showRearLeftAlert() {
    	btnTiresCarBackLeft.setCompleted(true);
    }
    
    /**
     * The four wheel Checked and Selected setters clear completed before applying the flag, so
     * this path never leaves a circle both completed and selected.
     */
    @Override
    public void setFrontLeftChecked(boolean isFrontLeftEnebled) {
    	btnTiresCarFrontLeft.setCompleted(false);
    	btnTiresCarFrontLeft.setSelected(isFrontLeftEnebled);
    }
    
    @Override
    public void setFrontRightChecked(boolean isFrontRightEnebled) {
    	btnTiresCarFrontRight.setCompleted(false);
    	btnTiresCarFrontRight.setSelected(isFrontRightEnebled);
    }

    @Override
    public void setRearLeftSelected(boolean isRearLeftEnebled) {
    	btnTiresCarBackLeft.setCompleted(false);
    	btnTiresCarBackLeft.setSelected(isRearLeftEnebled);
    }

    @Override
    public void setRearRightSelected(boolean isRearRightEnebled) {
    	btnTiresCarBackRight.setCompleted(false);
    	btnTiresCarBackRight.setSelected(isRearRightEnebled);
    }
    
    /**
     * Tints the brake condition box and spinner: true picks the error backgrounds, false the white
     * border and normal spinner background.
     */
    @Override
    public void setRearLeftChecked(boolean isBackTiresEnebled) {
        containerBreakConditionsError.setBackgroundResource(isBackTiresEnebled ? R.drawable.background_error : R.drawable.background_white_border);
        spinnerBreakCondition.setBackgroundResource(isBackTiresEnebled ? R.drawable.spinner_bg_error : R.drawable.spinner_bg);
    }
    
    /**
     * Same error tinting as above, applied to the tire type box and spinner.
     */
    @Override
    public void setRearRightEnabled(boolean isBackTiresEnebled) {
        containerTireTypeError.setBackgroundResource(isBackTiresEnebled ? R.drawable.background_error : R.drawable.background_white_border);
        spinnerTireType.setBackgroundResource(isBackTiresEnebled ? R.drawable.spinner_bg_error : R.drawable.spinner_bg);
    }

    @Override
    public void setRimChecked(boolean isRimEnebled) {
        // Same error tinting, applied to the rim type box and spinner.
        containerRimTypeError.setBackgroundResource(isRimEnebled ? R.drawable.background_error : R.drawable.background_white_border);
        spinnerRimType.setBackgroundResource(isRimEnebled ? R.drawable.spinner_bg_error : R.drawable.spinner_bg);
    }

    @Override
    public void setSpecialChecked(boolean tireDotError, boolean tireWeekError, boolean tireYearError) {
        // Each flag is applied on its own: the dot flag to the whole container, the week and year
        // flags to their own spinners, so one field can show an error while the others don't.
        containerDotError.setBackgroundResource(tireDotError ? R.drawable.background_error : R.drawable.background_white_border);
        spinnerDotWeek.setBackgroundResource(tireWeekError ? R.drawable.spinner_bg_error : R.drawable.spinner_bg);
        spinnerDotYear.setBackgroundResource(tireYearError ? R.drawable.spinner_bg_error : R.drawable.spinner_bg);
    }

    @Override
    public void reload() {
        // Only tells the presenter; no view is refreshed here.
        presenter.markEdited();
    }

    @Override
    public void setFlagChecked(boolean isFlagEnebled) {
        // Detach, set, reattach: the state set from code is not reported back to
        // presenter.setNotApplicable as if the user had tapped it.
        cbDotNotAvailable.setOnCheckedChangeListener(null);
        cbDotNotAvailable.setChecked(isFlagEnebled);
        cbDotNotAvailable.setOnCheckedChangeListener(dotNotAvailableListener);
    }

    @Override
    public void showCopied() {
        // Jumps back to the top after a copy so the whole form is in view from its start.
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void showUpdated() {
        // Same detach pattern as setFlagChecked, always unchecking the box.
        cbDotNotAvailable.setOnCheckedChangeListener(null);
        cbDotNotAvailable.setChecked(false);
        cbDotNotAvailable.setOnCheckedChangeListener(dotNotAvailableListener);
    }

    @Override
    public void setModeChecked(boolean isAdvancedModeEnebled) {
    	// GONE removes the extra-set panel from layout instead of only hiding it.
    	llTiresBreaksContainer.setVisibility(isAdvancedModeEnebled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAdvanced() {
        // The extra-set button also toggles the mode on click, so its label says which mode a tap
        // returns to.
        btnInspectionTiresAddExtraSet.setTranslationKey("MSI_TiresBreaks_BackToInstalled");
    }

    @Override
    public void showBasicMode() {
        btnInspectionTiresAddExtraSet.setTranslationKey("MSI_TiresBreaks_AddExtraSet");
    }

    @Override
    public void setFrontLeftEnabled(boolean error) {
        // Marks the profile-depth control as in error.
        customUpDownProfileDepth.setError(error);
    }

    @Override
    public void showScore(int score) {
        customUpDownProfileDepth.setValue(score);
        // The listener reads the control's value at click time, not the score passed in, and each
        // call replaces the previous listener.
        customUpDownProfileDepth.setOnClickListener(view -> presenter.setWearLevel(customUpDownProfileDepth.getValue()));
    }

    @Override
    public void setBasicEnabled(boolean enabled) {
        // GONE also removes the copy-to-all button's space from the layout.
        btnInspectionCleanSet.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRimTypeOptions(List<RimMaterial> options, int selection) {
        // Positions passed to presenter.setRimType are indexes into options; unlike the DOT
        // spinners, the listener is not detached around setSelection.
        spinnerRimType.setAdapter(new OptionSpinnerAdapter(getActivity(), options));
        spinnerRimType.setSelection(selection);
        spinnerRimType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                presenter.setRimType(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void showRearLeftEdited() {
        // The four Edited methods only switch a circle's error state on.
        btnTiresCarBackLeft.setError(true);
    }

    @Override
    public void showFrontLeftEdited() {
        btnTiresCarFrontLeft.setError(true);
    }

    @Override
    public void showRearRightEdited() {
        btnTiresCarBackRight.setError(true);
    }

    @Override
    public void showFrontRightEdited() {
        btnTiresCarFrontRight.setError(true);
    }

    @Override
    public void showSeasonOptions(List<TireSeason> options, int selection) {
        // Positions passed to presenter.setSeason are indexes into options.
        spinnerTireType.setAdapter(new OptionSpinnerAdapter(getActivity(), options));
        spinnerTireType.setSelection(selection);
        spinnerTireType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                presenter.setSeason(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void clearRimWarning() {
        // Selection is changed without notifying the presenter
        spinnerDotYear.setOnItemSelectedListener(null);
        // The target is the adapter's count at call time, so it follows whatever list
        // showTreadDepths last set; an adapter must already be set, since getAdapter returns null
        // otherwise.
        spinnerDotYear.setSelection(spinnerDotYear.getAdapter().getCount(), true);
        spinnerDotYear.setOnItemSelectedListener(dotYearListener);
    }

    @Override
    public void showRimWarning() {
        // Same as clearRimWarning but for the week spinner and dotWeekListener; showYears must
        // have set its adapter first.
        spinnerDotWeek.setOnItemSelectedListener(null);
        spinnerDotWeek.setSelection(spinnerDotWeek.getAdapter().getCount(), true);
        spinnerDotWeek.setOnItemSelectedListener(dotWeekListener);
    }

    @Override
    public void showTreadDepths(List<String> options, int selection) {
        // Formats the year items with the MSI_Global_YYYY key; the listener is reattached only
        // after setSelection, so this selection from code is not sent to presenter.selectYear.
        spinnerDotYear.setAdapter(new TranslatedStringAdapter(getActivity(), options, "MSI_Global_YYYY"));
        spinnerDotYear.setOnItemSelectedListener(null);
        spinnerDotYear.setSelection(selection, true);
        spinnerDotYear.setOnItemSelectedListener(dotYearListener);
    }

    @Override
    public void showYears(List<String> options, int selection) {
        // Formats the week items with the MSI_Global_Weeks key and uses the same detach order as
        // showTreadDepths, keeping this selection from presenter.selectTreadDepth.
        spinnerDotWeek.setAdapter(new TranslatedStringAdapter(getActivity(), options, "MSI_Global_Weeks"));
        spinnerDotWeek.setOnItemSelectedListener(null);
        spinnerDotWeek.setSelection(selection, true);
        spinnerDotWeek.setOnItemSelectedListener(dotWeekListener);
    }

    @Override
    public void showDamageTypes(List<DamageType> options, int selection) {
        // Positions passed to presenter.setDamageType are indexes into options.
        spinnerBreakCondition.setAdapter(new OptionSpinnerAdapter(getActivity(), options));
        spinnerBreakCondition.setSelection(selection);
        spinnerBreakCondition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                presenter.setDamageType(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Kept as a field so the same instance can be removed and put back around selections made from
     * code in showYears and showRimWarning.
     */
    private final AdapterView.OnItemSelectedListener dotWeekListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            presenter.selectTreadDepth(i);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {}
    };

    /**
     * Kept as a field for the same detach and reattach pattern in showTreadDepths and
     * clearRimWarning.
     */
    private final AdapterView.OnItemSelectedListener dotYearListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            presenter.selectYear(i);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {}
    };
    
    /**
     * Forwards the new checked state b on each change; removed in setFlagChecked and showUpdated
     * while they set the box from code.
     */
    private final CompoundButton.OnCheckedChangeListener dotNotAvailableListener = (compoundButton, b) -> presenter.setNotApplicable(b);

    @Override
    public void openDetailsScreen() {
        // The dialog is built from translation keys; dialogListener decides what each button does.
        dialog = GeneralDialog.newInstance("MSI_TiresBreaks_ClearAlert_Title", "MSI_TiresBreaks_ClearAlert_Body", "MSI_TiresBreaks_ClearAlert_No", "MSI_TiresBreaks_ClearAlert_Yes");
        dialog.setButtonListener(dialogListener);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // Shown on the activity's fragment manager with the class simple name as its tag.
        dialog.show(fm, GeneralDialog.class.getSimpleName());
    }

    /**
     * Both buttons dismiss through the dialog field, so it must hold the dialog currently shown.
     */
    private GeneralDialog.OnNegativeListener dialogListener = new GeneralDialog.OnNegativeListener() {
        @Override
        public void onPositiveClick() {
            // Confirming runs presenter.reset before the dialog closes; declining only closes it.
            presenter.reset();
            dialog.dismiss();
        }

        @Override
        public void onNegativeClick() {
            dialog.dismiss();
        }
    };
}
