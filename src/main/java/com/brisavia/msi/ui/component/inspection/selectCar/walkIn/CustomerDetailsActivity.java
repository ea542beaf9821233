package com.brisavia.msi.ui.component.inspection.selectCar.walkIn;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.model.CustomerDetails;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.vinSelection.SelectVinTypeActivity;
import com.brisavia.msi.ui.views.CustomEditText;
import com.brisavia.msi.validation.CompositeValidator;
import com.brisavia.msi.validation.rules.StringValidators;

/**
 * Collects the walk-in customer before a walk-in inspection. The next button checks the entries
 * and, when all pass, opens the VIN selection for the walk-in flow with the customer as the
 * "KEY_CUSTOMER_DETAILS_WALKIN" extra.
 */
public class CustomerDetailsActivity extends BaseActivity {

    /**
     * The flow type the VIN screens route to car confirmation with a walk-in customer.
     */
    private static final int FLOW_TYPE_WALKIN = 2;

    CustomEditText firstNameInput;
    CustomEditText lastNameInput;
    CustomEditText emailInput;
    CustomEditText phoneInput;
    CustomEditText zipCodeInput;

    CompositeValidator validator;

    private OrderItem location;

    /**
     * The location is required; it is handed on to the VIN selection with the customer.
     */
    public static void start(Context context, OrderItem location) {
        Intent intent = new Intent(context, CustomerDetailsActivity.class);
        intent.putExtra("location", location);
        context.startActivity(intent);
    }

    /**
     * Injection sets validator, which onNext needs.
     */
    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initData() {
        location = getIntent().getParcelableExtra("location");
        if (location == null) {
            throw new IllegalArgumentException("You should pass location here!");
        }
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
    public ScreenName getNavigator() {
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
     * Every field is required: the names and the zip code must not be empty, the email and the
     * phone must also match their patterns. Each failing field is marked with the error state and
     * the screen stays; otherwise the trimmed entries go on to the VIN selection.
     */
    private void onNext() {
        String firstName = textOf(firstNameInput);
        String lastName = textOf(lastNameInput);
        String email = textOf(emailInput);
        String phone = textOf(phoneInput);
        String zipCode = textOf(zipCodeInput);

        boolean firstNameValid = validator.validateAll(firstName, StringValidators.IS_NOT_EMPTY);
        boolean lastNameValid = validator.validateAll(lastName, StringValidators.IS_NOT_EMPTY);
        boolean emailValid = validator.validateAll(email,
                StringValidators.IS_NOT_EMPTY, StringValidators.EMAIL);
        boolean phoneValid = validator.validateAll(phone,
                StringValidators.IS_NOT_EMPTY, StringValidators.PHONE);
        boolean zipCodeValid = validator.validateAll(zipCode, StringValidators.IS_NOT_EMPTY);

        firstNameInput.setError(!firstNameValid);
        lastNameInput.setError(!lastNameValid);
        emailInput.setError(!emailValid);
        phoneInput.setError(!phoneValid);
        zipCodeInput.setError(!zipCodeValid);

        if (firstNameValid && lastNameValid && emailValid && phoneValid && zipCodeValid) {
            CustomerDetails customerDetails =
                    new CustomerDetails(firstName, lastName, email, phone, zipCode);
            SelectVinTypeActivity.startWithDetails(
                    this, location, FLOW_TYPE_WALKIN, customerDetails);
        }
    }

    private static String textOf(CustomEditText input) {
        return input.getText() == null ? "" : input.getText().toString().trim();
    }
}
