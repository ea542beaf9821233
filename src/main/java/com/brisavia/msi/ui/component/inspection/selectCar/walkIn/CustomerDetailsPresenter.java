package com.brisavia.msi.ui.component.inspection.selectCar.walkIn;

import android.os.Bundle;

import com.brisavia.msi.fastprice2.StatusChecker;
import com.brisavia.msi.model.CustomerDetails;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.util.RxSchedulers;
import com.brisavia.msi.validation.CompositeValidator;
import com.brisavia.msi.validation.rules.StringValidators;

/**
 * Checks the walk-in customer's entries, then the zip code on the server for the location's
 * country, and hands the customer on to the VIN selection.
 */
public class CustomerDetailsPresenter extends BasePresenter<CustomerDetailsView> {

    private final CompositeValidator validator;
    private final StatusChecker statusChecker;
    private final RxSchedulers schedulers;

    private OrderItem location;

    public CustomerDetailsPresenter(CompositeValidator validator, StatusChecker statusChecker, RxSchedulers schedulers) {
        this.validator = validator;
        this.statusChecker = statusChecker;
        this.schedulers = schedulers;
    }

    /**
     * The location is required; its status holds the country code the zip code is checked for.
     */
    @Override
    public void onRestoreState(Bundle state) {
        super.onRestoreState(state);
        location = state == null ? null : state.getParcelable("location");
        if (location == null) {
            throw new IllegalArgumentException("You should pass location here!");
        }
    }

    /**
     * Every field is required: the names and the zip code must not be empty, the email and the
     * phone must also match their patterns. Failing fields are marked and nothing is sent; when all
     * pass, the server checks the zip code, and a refused one is marked on its field.
     */
    public void submit(String firstName, String lastName, String email, String phone, String zipCode) {
        boolean firstNameValid = validator.validateAll(firstName, StringValidators.IS_NOT_EMPTY);
        boolean lastNameValid = validator.validateAll(lastName, StringValidators.IS_NOT_EMPTY);
        boolean emailValid = validator.validateAll(email,
                StringValidators.IS_NOT_EMPTY, StringValidators.EMAIL);
        boolean phoneValid = validator.validateAll(phone,
                StringValidators.IS_NOT_EMPTY, StringValidators.PHONE);
        boolean zipCodeValid = validator.validateAll(zipCode, StringValidators.IS_NOT_EMPTY);

        view.showInvalidFields(!firstNameValid, !lastNameValid, !emailValid, !phoneValid, !zipCodeValid);
        if (!(firstNameValid && lastNameValid && emailValid && phoneValid && zipCodeValid)) {
            return;
        }
        CustomerDetails customerDetails = new CustomerDetails(firstName, lastName, email, phone, zipCode);
        subscriptions.add(statusChecker.validateZipcode(location.getStatus(), zipCode)
                .compose(schedulers.applyIo())
                .subscribe(valid -> {
                    if (!started.get()) return;
                    if (valid) {
                        view.openVinSelection(location, customerDetails);
                    } else {
                        view.showInvalidFields(false, false, false, false, true);
                    }
                }, error -> {
                    if (!started.get()) return;
                    handleError(error, view);
                }));
    }
}
