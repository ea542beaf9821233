package com.brisavia.msi.ui.component.inspection.selectCar.walkIn;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.model.CustomerDetails;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.vinSelection.SelectVinTypeActivity;
import com.brisavia.msi.ui.views.CustomEditText;

/**
 * Collects the walk-in customer before a walk-in inspection. The next button has the presenter
 * check the entries and the zip code and, when all pass, opens the VIN selection for the walk-in
 * flow with the customer as the "KEY_CUSTOMER_DETAILS_WALKIN" extra.
 */
public class CustomerDetailsActivity extends BaseActivity implements CustomerDetailsView {

    /**
     * The flow type the VIN screens route to car confirmation with a walk-in customer.
     */
    private static final int FLOW_TYPE_WALKIN = 2;

    CustomEditText firstNameInput;
    CustomEditText lastNameInput;
    CustomEditText emailInput;
    CustomEditText phoneInput;
    CustomEditText zipCodeInput;

    CustomerDetailsPresenter customerDetailsPresenter;

    /**
     * The location is required; it is handed on to the VIN selection with the customer.
     */
    public static void start(Context context, OrderItem location) {
        Intent intent = new Intent(context, CustomerDetailsActivity.class);
        intent.putExtra("location", location);
        context.startActivity(intent);
    }

    /**
     * Injection sets customerDetailsPresenter, which initData attaches.
     */
    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initData() {
        (presenter = customerDetailsPresenter).attachView(this);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        setHomeAsUpEnabled(true);
        setHomeIconVisible(true);
        setToolbarTitle("MSI_WalkIn_CustomerDetails_Title");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_customer_details;
    }

    /**
     * No screen event is sent for this screen.
     */
    @Override
    public ScreenName getScreenName() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cd_next:
                onNext();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    /**
     * The presenter checks the trimmed entries and the zip code on the server.
     */
    private void onNext() {
        customerDetailsPresenter.submit(textOf(firstNameInput), textOf(lastNameInput),
                textOf(emailInput), textOf(phoneInput), textOf(zipCodeInput));
    }

    @Override
    public void showInvalidFields(boolean firstName, boolean lastName, boolean email, boolean phone, boolean zipCode) {
        firstNameInput.setError(firstName);
        lastNameInput.setError(lastName);
        emailInput.setError(email);
        phoneInput.setError(phone);
        zipCodeInput.setError(zipCode);
    }

    @Override
    public void openVinSelection(OrderItem location, CustomerDetails customerDetails) {
        SelectVinTypeActivity.startWithDetails(this, location, FLOW_TYPE_WALKIN, customerDetails);
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    private static String textOf(CustomEditText input) {
        return input.getText() == null ? "" : input.getText().toString().trim();
    }
}
