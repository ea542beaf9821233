/*
 * Turns the vehicle passed in the state bundle into display strings for FastPriceVinDataView.
 * onRestoreState reads the parcelable "carInfo" and at once calls populateCarInfo. That method
 * formats numbers through PriceFormatter, reads unit labels from the base translation store and
 * writes every field to the view, substituting "-" where a value is absent or empty. The view must
 * therefore be attached before state is restored.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.vinData;

import android.os.Bundle;

import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.util.PriceFormatter;
import com.brisavia.msi.util.StringUtils;

public class FastPriceVinDataPresenter extends BasePresenter<FastPriceVinDataView> {

	private final PriceFormatter formatter;
	private Vehicle carInfo;

	public FastPriceVinDataPresenter(PriceFormatter formatter) {
		this.formatter = formatter;
	}

	@Override
	public void onRestoreState(Bundle savedState) {
		super.onRestoreState(savedState);
		// A missing bundle or a missing key stops setup with an exception rather than showing an
		// empty card.
		if (savedState == null || !savedState.containsKey("carInfo")) {
			throw new IllegalArgumentException("You should pass car info here!");
		}
		carInfo = savedState.getParcelable("carInfo");
		populateCarInfo();
	}

	private void populateCarInfo() {
		String builtYear = String.valueOf(carInfo.getBuiltYear());
		String fuelType = carInfo.getFuelType();
		Integer horsePower = carInfo.getHorsePower();
		String horsePowerStr = null;
		// Each nullable number is formatted only when present; a null leaves the string null,
		// which the checks below turn into "-".
		if (horsePower != null) {
			horsePowerStr = formatter.formatNumber(horsePower);
		}

		Integer kwPower = carInfo.getKw();
		String kwPowerStr = null;
		if (kwPower != null) {
			kwPowerStr = formatter.formatNumber(kwPower);
		}

		Integer ccm = carInfo.getCcm();
		String carCapacity = null;
		if (ccm != null) {
			carCapacity = formatter.formatNumber(ccm);
		}

		String gearboxType = carInfo.getGearType();
		String bodyType = carInfo.getBodyType();
		OrderItem orderItem = carInfo.getDetails();
		String location = "";
		if (orderItem != null) {
			location = orderItem.getLabel();
		}
		String displayName = carInfo.getDisplayName();

		view.setCarBrand(StringUtils.isEmpty(displayName) ? "-" : displayName);
		view.setModelYear(StringUtils.isEmpty(builtYear) ? "-" : builtYear);
		view.setFuelType(StringUtils.isEmpty(fuelType) ? "-" : fuelType);
		// Two spaces separate value and unit: a formatted "1,998" and a label "cc" give "1,998
		// cc".
		view.setCylinder(StringUtils.isEmpty(carCapacity) ? "-" : String.format("%s  %s", carCapacity, translate("MSI_Global_CCUnit")));
		view.setGearBox(StringUtils.isEmpty(gearboxType) ? "-" : gearboxType);
		view.setBodyType(StringUtils.isEmpty(bodyType) ? "-" : bodyType);
		view.setLocation(StringUtils.isEmpty(location) ? "-" : location);
		// Power needs both figures, so if only one is present the field shows "-". If they format
		// as "110" and "150" and the labels read "kW" and "HP", the text is "110 kW/ 150 HP".
		if (StringUtils.isEmpty(horsePowerStr) || StringUtils.isEmpty(kwPowerStr)) {
			view.setPower("-");
		} else {
			view.setPower(String.format("%s %s/ %s %s", kwPowerStr, translate("MSI_Global_kW"), horsePowerStr, translate("MSI_Global_HP")));
		}
	}

	private String translate(String key) {
		return getTranslationStore().readTranslation(key);
	}
}
