/*
 * Android screen that shows a vehicle's basic data for confirmation and hands user actions to
 * ConfirmCarPresenter, which drives the screen back through the ConfirmCarView methods. start
 * packs the vehicle, the flow type and an optional walk-in customer into the intent extras.
 * Injection in initViews fills the presenter, and initData attaches this activity to it. The
 * presenter then calls the setters, the progress and submit-button methods and the market-price
 * panel methods. The submit button reaches the presenter's submit, and the market-price next
 * button reaches close before the base click handling.
 */
package com.brisavia.msi.ui.component.confirmCar;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.util.BundleUtil;
import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.util.KeyboardUtil;
import com.brisavia.msi.model.CustomerDetails;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.SessionExpiredActivity;
import com.brisavia.msi.ui.component.carOverview.CarOverviewActivity;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.SnackbarBuilder;
import com.brisavia.msi.util.exceptions.FlowWalkInMissedArgumentsException;

import java.util.Locale;

import translation.TranslationStore;

public class ConfirmCarActivity extends SessionExpiredActivity implements ConfirmCarView {

	TranslationStore stringResolver;
	CoordinatorLayout coordinatorLayout;
	CustomTextView txtCarTitle;
	CustomTextView txtModelYear;
	CustomTextView txtFuelType;
	CustomTextView txtPower;
	CustomTextView txtCylinder;
	CustomTextView txtGearBox;
	CustomTextView txtBodyType;
	CustomTextView txtLocation;

	CustomButton submitButton;

	ProgressBar progressBar;
	ScrollView svMarketPrice;
	CustomTextView txtMarketPriceScreenName;
	CustomTextView txtMarketPriceIP;
	ConfirmCarPresenter confirmCarPresenter;

	/**
	 * Throws FlowWalkInMissedArgumentsException when flowType is 2 and customer is null, before
	 * anything is logged or started; for other flow types a null customer just leaves the walk-in
	 * extra out. The keys carInfo, flowType and KEY_CUSTOMER_DETAILS_WALKIN are the same ones
	 * ConfirmCarPresenter.onRestoreState reads. The crash log records the extras size with one
	 * decimal and grouping, so a size of 1234.56 is logged as 1,234.6 KB in an English locale.
	 */
	public static void start(Context context, Vehicle carDetails, int flowType, CustomerDetails customer) {
		Intent intent = new Intent(context, ConfirmCarActivity.class);
		intent.putExtra("carInfo", carDetails);
		intent.putExtra("flowType", flowType);
		if (customer != null) {
			intent.putExtra("KEY_CUSTOMER_DETAILS_WALKIN", customer);
		}	else if (flowType == 2) {
			throw new FlowWalkInMissedArgumentsException();
		}
		//crash logs extras
		CrashLogger.logWithClass(ConfirmCarActivity.class, String.format(Locale.getDefault(), "%,.1f KB", BundleUtil.getBundleSizeKb(intent.getExtras())));
		context.startActivity(intent);
	}

	/**
	 * Fills confirmCarPresenter and stringResolver. initData reads confirmCarPresenter, so this injection has to
	 * have happened first.
	 */
	@Override
	protected void initViews() {
		((MsiApplication) getApplication()).getAppComponent().inject(this);
	}

	/**
	 * Copies the injected presenter into the inherited presenter field and attaches this activity
	 * as its view; confirmCarPresenter is still null here unless initViews has already run the
	 * injection.
	 */
	@Override
	protected void initData() {
		presenter = confirmCarPresenter;
		presenter.attachView(this);
	}

	@Override
	protected void setupToolbar() {
		super.setupToolbar();
		setToolbarTitle("MSI_BasicConfirm");
		setHomeAsUpEnabled(true);
		setHomeIconVisible(true);
	}

	/**
	 * The message argument is not read; the presenter calls this with null only to show the
	 * progress bar, and clearMessage hides it again.
	 */
	@Override
	public void showMessage(String message) {
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public ScreenName getScreenName() {
		return ScreenName.CONFIRM_CAR;
	}

	@Override
	public void clearMessage() {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void setPower(String power) {
		txtPower.setText(power);
	}

	@Override
	public void setGearBox(String gearBox) {
		txtGearBox.setText(gearBox);
	}

	@Override
	public void setBodyType(String bodyType) {
		txtBodyType.setText(bodyType);
	}

	/**
	 * The presenter's exit checks this and skips the base exit while the market-price panel is
	 * VISIBLE.
	 */
	@Override
	public boolean isMarketPriceVisible() {
		return svMarketPrice.getVisibility() == View.VISIBLE;
	}

	@Override
	public void setModelYear(String resId) {
		txtModelYear.setText(resId);
	}

	@Override
	public void setFuelType(String fueType) {
		txtFuelType.setText(fueType);
	}

	@Override
	public void setLocation(String location) {
		txtLocation.setText(location);
	}

	/**
	 * The market-price next button first has the presenter open the car overview and finish, then
	 * still runs the base click handling; the submit button goes only to the presenter; any other
	 * id goes to the base.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_NewZRT_A1MarketPrice_NextButton:
				confirmCarPresenter.close();
				super.onClick(v);
				break;
			case R.id.btn_BasicConfirm_Submit:
				confirmCarPresenter.submit();
				break;
			default:
				super.onClick(v);
				break;
		}
	}
	

	@Override
	public void setCylinder(String ccm) {
		txtCylinder.setText(ccm);
	}

	@Override
	public void openCarOverview(CarCard car) {
		CarOverviewActivity.start(this, car, false);
	}

	@Override
	public void setCarTitle(String title) {
		txtCarTitle.setText(title);
	}

	@Override
	public void showMarketPriceIP(String trKey) {
		txtMarketPriceIP.setVisibility(View.VISIBLE);
		txtMarketPriceIP.setTranslationKey(trKey);
	}

	@Override
	public void hideSubmitButton() {
		submitButton.setVisibility(View.GONE);
	}

	@Override
	public void showSubmitButton() {
		submitButton.setVisibility(View.VISIBLE);
	}

	/**
	 * scrollTo(0,0) puts the panel back at its top each time it is shown.
	 */
	@Override
	public void showMarketPriceScreen(String trKey) {
		svMarketPrice.setVisibility(View.VISIBLE);
		svMarketPrice.scrollTo(0,0);
		txtMarketPriceScreenName.setTranslationKey(trKey);
	}

	/**
	 * message is used as a translation key and looked up in stringResolver; the presenter's
	 * handleError passes either the ApiError message or a fixed English sentence for code 409.
	 */
	@Override
	public void showError(String message) {
		new SnackbarBuilder().show(coordinatorLayout, stringResolver.readTranslation(message));
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_confirm_car;
	}

	/**
	 * Acts only when the keyboard is reported visible, so the call from submit does nothing when
	 * no keyboard is open.
	 */
	@Override
	public void hideKeyboard() {
		if (KeyboardUtil.isKeyboardVisible(coordinatorLayout)) {
			KeyboardUtil.hideKeyboard(this, coordinatorLayout);
		}
	}

}
