/*
 * Receives display-ready strings from FastPriceVinDataPresenter through one setter per field. The
 * presenter passes "-" when it finds a value missing.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.vinData;

import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.model.FastPriceStepHost;

public interface FastPriceVinDataView extends BasePresenter.View2, FastPriceStepHost {

	void setCarBrand(String carBrand);

	void setModelYear(String year);

	void setFuelType(String fuelType);

	void setPower(String power);

	void setCylinder(String cylinder);

	void setGearBox(String gearType);

	void setBodyType(String bodyType);

	void setLocation(String location);
}
