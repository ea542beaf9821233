/*
 * Runs the confirm-car flow: onRestoreState reads the vehicle, flow type and optional walk-in
 * customer from a bundle and fills the view, and submit starts a chain of asynchronous calls. The
 * chain loads the user profile, creates the inspection (an Rx call for flow 2, a callback
 * otherwise), loads the remote inspection and stores it, then checks eligibility. Eligible, or an
 * eligibility error, opens the car overview; not eligible shows the market-price panel. The
 * callbacks share the car, carInfo, flowType and walkInDetails fields, and most of them return
 * early while the inherited started flag is false.
 */
package com.brisavia.msi.ui.component.confirmCar;

import android.os.Bundle;

import com.brisavia.msi.util.BooleanUtils;
import com.brisavia.msi.util.PriceFormatter;
import com.brisavia.msi.util.RxSchedulers;
import com.brisavia.msi.util.StringUtils;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.domain.callback.LoggingCallback;
import com.brisavia.msi.k.inspection.ConditionDataLoader;
import com.brisavia.msi.k.inspection.InspectionCreator;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.model.CustomerDetails;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.flag.BooleanParcelable;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.user.UserProfile;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;

public class ConfirmCarPresenter extends BasePresenter<ConfirmCarView> {

	private final InspectionCreator marketPriceUseCase;
	private final InspectionRepository2 carDetailsUseCase;
	private final ConditionDataLoader eligibilityUseCase;
	private final UserProfileService userProfileService;
	private final PriceFormatter numberFormatter;

	private Vehicle carInfo;
	private int flowType;
	private CarCard car;
	private CustomerDetails walkInDetails;
	private final RxSchedulers schedulers;

	/**
	 * Last step of the chain. Only a flag that BooleanUtils.isTrue accepts opens the overview; any
	 * other flag shows the market-price panel with the not-eligible keys, which also makes exit do
	 * nothing. An error is handled the same way as eligible.
	 */
	private final ConditionDataLoader.DataCallback eligibilityCallback = new ConditionDataLoader.DataCallback() {
		@Override
		public void onSuccess(BooleanParcelable data) {
			if (!started.get()) return;
			if (BooleanUtils.isTrue(data.getFlag())) {
				openCarOverview();
			} else {
				view.showMarketPriceScreen("MSI_IPEligibility_NotEligible_ScreenTitle");
				view.showMarketPriceIP("MSI_NewZRT_A1MarketPrice_IPNotEligibile_Text");
			}
		}

		@Override
		public void onError(ApiError error) {
			if (!started.get()) return;
			openCarOverview();
		}
	};

	/**
	 * Stores the loaded card twice through the repository, keeps it in car for openCarOverview,
	 * and passes its color on as the key for the eligibility lookup.
	 */
	private final InspectionRepository2.InspectionCallback carDetailsCallback = new InspectionRepository2.InspectionCallback() {
		@Override
		public void onSuccess(CarCard card) {
			carDetailsUseCase.saveInspection(card);
			carDetailsUseCase.storeInspection(card);
			ConfirmCarPresenter.this.car = card;
			eligibilityUseCase.loadData(card.getColor(), eligibilityCallback);
		}

		@Override
		public void onError(ApiError error) {
			if (!started.get()) return;
			handleError(error);
		}
	};

	/**
	 * Used for every flow except 2; the created card's color is the key that loadCarDetails
	 * fetches next.
	 */
	private final InspectionCreator.InspectionCallback marketPriceCallback = new InspectionCreator.InspectionCallback() {
		@Override
		public void onSuccess(CarCard card) {
			loadCarDetails(card.getColor());
		}

		@Override
		public void onError(ApiError error) {
			if (!started.get()) return;
			handleError(error);
		}
	};
	
	/**
	 * The profile load only gates the next step; the UserProfile itself is not read. Flow 2 uses
	 * the Rx fetch with carInfo and the walk-in customer, any other flow the callback-based
	 * saveInspection with carInfo alone.
	 */
	private final LoggingCallback<UserProfile> submitCallback = new LoggingCallback<UserProfile>(ConfirmCarPresenter.class) {
		@Override
		public void onSuccess(UserProfile data) {
			if (!started.get()) return;
			if (flowType == 2) {
				// The subscription is kept in the inherited subscriptions. Its error branch
				// restores the progress bar and submit button itself, then passes the view to the
				// inherited two-argument handleError.
				subscriptions.add(marketPriceUseCase.fetchInspection(carInfo, walkInDetails)
						.compose(schedulers.applyIo())
						.subscribe(car -> {
									loadCarDetails(car.getColor());
								}, error -> {
									if (!started.get()) return;
									view.clearMessage();
									view.showSubmitButton();
									handleError(error, (ErrorDisplay) view);
								}
						));
			} else {
				marketPriceUseCase.saveInspection(carInfo, marketPriceCallback);
			}
		}

		@Override
		public void onError(ApiError error) {
			// The base callback's onError runs before the started check, so it sees every failure,
			// even after the presenter has stopped.
			super.onError(error);
			if (!started.get()) return;
			handleError(error);
		}
	};

	public ConfirmCarPresenter(InspectionCreator marketPriceUseCase, InspectionRepository2 carDetailsUseCase, ConditionDataLoader eligibilityUseCase, UserProfileService userProfileService, LocaleManager localeManager, PriceFormatter numberFormatter, RxSchedulers schedulers) {
		this.marketPriceUseCase = marketPriceUseCase;
		this.carDetailsUseCase = carDetailsUseCase;
		this.eligibilityUseCase = eligibilityUseCase;
		this.userProfileService = userProfileService;
		this.numberFormatter = numberFormatter;
		this.schedulers = schedulers;
	}

	private void loadCarDetails(String color) {
		carDetailsUseCase.loadRemoteInspection(color, carDetailsCallback);
	}

	/**
	 * Uses whatever card was stored last; if close runs before any card has loaded, car is still
	 * null here.
	 */
	private void openCarOverview() {
		view.openCarOverview(car);
		view.finish();
	}

	/**
	 * While the market-price panel shows, exit does nothing, and the screen is left through the
	 * panel's next button, which calls close.
	 */
	@Override
	public void exit() {
		if (!view.isMarketPriceVisible()) {
			super.exit();
		}
	}

	public void close() {
		openCarOverview();
	}

	/**
	 * The submit button is hidden and progress shown before the request starts, so a second submit
	 * cannot start until handleError shows the button again.
	 */
	public void submit() {
		view.hideKeyboard();
		view.hideSubmitButton();
		view.showMessage(null);
		userProfileService.loadProfile(submitCallback);
	}

	/**
	 * A null bundle, or one without carInfo, throws IllegalArgumentException. flowType becomes 0
	 * when its key is absent, and walkInDetails keeps its earlier value unless the walk-in key is
	 * present.
	 */
	@Override
	public void onRestoreState(Bundle savedInstanceState) {
		super.onRestoreState(savedInstanceState);
		if (savedInstanceState == null || !savedInstanceState.containsKey("carInfo")) {
			throw new IllegalArgumentException("You should pass car info here");
		}
		flowType = savedInstanceState.getInt("flowType");
		carInfo = savedInstanceState.getParcelable("carInfo");
		if (savedInstanceState.containsKey("KEY_CUSTOMER_DETAILS_WALKIN")) {
			walkInDetails = savedInstanceState.getParcelable("KEY_CUSTOMER_DETAILS_WALKIN");
		}
		showCarDetails(carInfo);
	}

	/**
	 * Each missing text value is shown as "-". Numbers go through numberFormatter only when
	 * non-null, and a vehicle without details gets an empty label, which also shows as "-".
	 */
	private void showCarDetails(Vehicle vehicle) {
		String year = String.valueOf(vehicle.getBuiltYear());
		String title = vehicle.getShortName();
		String fuelType = vehicle.getFuelType();
		String hp = vehicle.getHorsePower() != null ? numberFormatter.formatNumber(vehicle.getHorsePower()) : null;
		String kw = vehicle.getKw() != null ? numberFormatter.formatNumber(vehicle.getKw()) : null;
		String ccm = vehicle.getCcm() != null ? numberFormatter.formatNumber(vehicle.getCcm()) : null;
		String gearBox = vehicle.getGearType();
		String bodyType = vehicle.getBodyType();
		OrderItem details = vehicle.getDetails();
		String bl = details != null ? details.getLabel() : "";

		view.setModelYear(StringUtils.isEmpty(year) ? "-" : year);
		view.setCarTitle(StringUtils.isEmpty(title) ? "-" : title);
		view.setFuelType(StringUtils.isEmpty(fuelType) ? "-" : fuelType);
		// Shows the formatted ccm, two spaces, then the translated cc unit text; an empty ccm
		// shows "-".
		view.setCylinder(!StringUtils.isEmpty(ccm) ? String.format("%s  %s", ccm, translate("MSI_Global_CCUnit")) : "-");
		view.setGearBox(StringUtils.isEmpty(gearBox) ? "-" : gearBox);
		view.setBodyType(StringUtils.isEmpty(bodyType) ? "-" : bodyType);
		view.setLocation(StringUtils.isEmpty(bl) ? "-" : bl);

		// Example: kw "110" and hp "150" give "110 ", the kW text, "/ 150 ", then the HP text. If
		// only one of the two is present, setPower is not called and the field keeps its current
		// text.
		if (!StringUtils.isEmpty(hp) && !StringUtils.isEmpty(kw)) {
			view.setPower(String.format("%s %s/ %s %s", kw, translate("MSI_Global_kW"), hp, translate("MSI_Global_HP")));
		} else if (StringUtils.isEmpty(hp) && StringUtils.isEmpty(kw)) {
			view.setPower("-");
		}
	}

	private String translate(String key) {
		return getTranslationStore().readTranslation(key);
	}

	/**
	 * Clears progress and shows the submit button first. Code 3 shows the no-internet view; any
	 * other code except 401 shows the message, with 409 replaced by a fixed sentence; 401 goes to
	 * handleResponse and then closes the screen. Code 3 is tested first, so it never reaches
	 * showError.
	 */
	private void handleError(ApiError error) {
		view.clearMessage();
		view.showSubmitButton();
		boolean isAuth = error.getCode() != 401;
		boolean noInternet = error.getCode() == 3;
		if (noInternet) {
			view.showNoInternet();
		} else if (isAuth) {
			String message = error.getMessage();
			if (error.getCode() == 409) {
				//Duplicate entry.
				message = "An inspection for this car already exists";
			}
			view.showError(message);
		} else {
			handleResponse(error, view);
			view.finish();
		}
	}
}
