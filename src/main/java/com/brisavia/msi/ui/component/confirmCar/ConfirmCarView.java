/*
 * Declares the calls ConfirmCarPresenter uses to drive the confirm-car screen, on top of the base
 * view, session-expiry and message contracts it extends. They cover a setter for each vehicle
 * field, submit-button and market-price panel visibility, hiding the keyboard, and opening the car
 * overview.
 */
package com.brisavia.msi.ui.component.confirmCar;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.SessionExpiredView;
import com.brisavia.msi.ui.base.callback.MessageView;

public interface ConfirmCarView extends BasePresenter.View2, SessionExpiredView, MessageView {
	void setModelYear(String year);

	void setCarTitle(String title);

	void setFuelType(String fuelType);

	void hideKeyboard();

	void setPower(String hp);

	void setCylinder(String ccm);

	void setGearBox(String box);

	void setBodyType(String body);

	void setLocation(String location);

	/**
	 * The presenter's exit reads this to decide whether to skip the base exit.
	 */
	boolean isMarketPriceVisible();

	void openCarOverview(CarCard car);

	void showMarketPriceIP(String showNotEligibleText);

	void hideSubmitButton();

	void showSubmitButton();

	void showMarketPriceScreen(String key);
}
