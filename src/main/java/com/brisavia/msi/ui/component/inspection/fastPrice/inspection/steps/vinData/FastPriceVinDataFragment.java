/*
 * Shows a vehicle's decoded data as eight read-only text fields in one mandatory step of the
 * fast-price inspection. newInstance stores the vehicle under "carInfo", which is the key
 * FastPriceVinDataPresenter.onRestoreState requires. The presenter formats each value and pushes
 * it back through the setters here. injectDependencies fills vinDataPresenter, and initViews then
 * puts it in the base class's presenter field and attaches this fragment as its view.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.vinData;

import android.os.Bundle;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseFragment;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.model.FastPriceInspectionModel;
import com.brisavia.msi.ui.views.CustomTextView;

public class FastPriceVinDataFragment extends BaseFragment implements FastPriceVinDataView {

	/**
	 * Set by FastPriceVinDataFragment_MembersInjector, and stays null until that injection has
	 * run.
	 */
	FastPriceVinDataPresenter vinDataPresenter;

	/**
	 * The text views are assigned by FastPriceVinDataFragment_ViewBinding and set to null again on
	 * unbind, so the setters below work only while the views are bound.
	 */
	CustomTextView txtCarBrand;

	CustomTextView txtModelYear;

	CustomTextView txtFuelType;

	CustomTextView txtPower;

	CustomTextView txtCylinder;

	CustomTextView txtGearBox;

	CustomTextView txtBodyType;

	CustomTextView txtLocation;

	public static FastPriceVinDataFragment newInstance(Vehicle carInfo) {
		FastPriceVinDataFragment fragment = new FastPriceVinDataFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("carInfo", carInfo);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected void initViews() {
		// Relies on injectDependencies having already filled vinDataPresenter, because attachView
		// is called on that reference.
		presenter = vinDataPresenter;
		presenter.attachView(this);
	}

	@Override
	public void setPower(String power) {
		txtPower.setText(power);
	}

	@Override
	public void setCarBrand(String carBrand) {
		txtCarBrand.setText(carBrand);
	}

	@Override
	public void setGearBox(String gearBox) {
		txtGearBox.setText(gearBox);
	}

	@Override
	public void setBodyType(String bodyType) {
		txtBodyType.setText(bodyType);
	}

	@Override
	public void setModelYear(String modelYear) {
		txtModelYear.setText(modelYear);
	}

	@Override
	public void setFuelType(String fuelType) {
		txtFuelType.setText(fuelType);
	}

	@Override
	public void setLocation(String location) {
		txtLocation.setText(location);
	}

	@Override
	public void setCylinder(String cylinder) {
		txtCylinder.setText(cylinder);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_fast_price_vin_data;
	}

	@Override
	protected void injectDependencies() {
		// Without a host activity there is no application from which to reach the injector, so
		// nothing is injected.
		if (getActivity() == null) {
			return;
		}
		((MsiApplication) getActivity().getApplication()).getAppComponent().inject(this);
	}

	@Override
	public void finish() {

	}

	@Override
	public FastPriceInspectionModel getModel() {
		return null;
	}

	@Override
	public boolean isMandatory() {
		return true;
	}

	@Override
	public ScreenName getScreenName() {
		return null;
	}
}
