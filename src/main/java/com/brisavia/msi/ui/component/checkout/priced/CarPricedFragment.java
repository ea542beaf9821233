/*
 * Shows the offered price for an inspection card and lets the user accept it, acting as the
 * passive screen that CarPricedPresenter drives. newInstance stores the card in the arguments
 * under the key the presenter later reads. injectDependencies must fill the presenter before
 * initViews runs, because initViews hands that presenter to the base fragment and attaches this
 * view. Accept clicks go to presenter.accept. The presenter then switches the button, the progress
 * bar and the non-decision-maker text through the CarPricedView methods.
 */
package com.brisavia.msi.ui.component.checkout.priced;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.SessionExpiredFragment;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.component.checkout.CheckoutListener;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;

public class CarPricedFragment extends SessionExpiredFragment implements CarPricedView {

    // Views are assigned by CarPricedFragment_ViewBinding
    CustomTextView txtPricedAmount;
    RelativeLayout rlButtonContainer;
    CustomButton btnPricedAccept;
    ProgressBar pbCarOverviewPricedAccept;
    CustomTextView txtNonDmMessage;

    /**
     * Assigned by CarPricedFragment_MembersInjector, which is why it is not private; it stays null
     * until injectDependencies has run.
     */
    CarPricedPresenter presenter;

    public static CarPricedFragment newInstance(CarCard inspection) {
        CarPricedFragment fragment = new CarPricedFragment();

        Bundle args = new Bundle();
        // The key must match the one CarPricedPresenter.onRestoreState reads; a mismatch leaves
        // the presenter with a null card and a NullPointerException when it formats the price.
        args.putParcelable("inspection", inspection);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initViews() {
        // Hand the presenter to the base fragment, then attach this view
        (super.presenter = presenter).attachView(this);
    }

    @Override
    public void showError(String userMessage) {
        FragmentActivity activity = getActivity();
        // When the fragment is detached, getActivity returns null and instanceof is false, so the
        // message is dropped the same way as for a host that does not implement ErrorDisplay.
        if (activity instanceof ErrorDisplay) {
            ((ErrorDisplay) activity).showError(userMessage);
        }
    }

    @Override
    public void finish() {
    }

    @Override
    public void showMessage(String message) {
        // The text argument is not shown; the call only reveals the progress bar, which is how the
        // presenter's showMessage(null) signals a pending request.
        pbCarOverviewPricedAccept.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearMessage() {
        pbCarOverviewPricedAccept.setVisibility(View.GONE);
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.PRICING_OFFER;
    }

    @Override
    public void showPricedAmount(String pricedAmount) {
        txtPricedAmount.setText(pricedAmount);
    }

    @Override
    public void openNextStep(CarCard inspection) {
        ((CheckoutListener) getActivity()).onPaymentCleared(inspection);
    }

    @Override
    public void setAcceptButtonVisible(boolean isVisible) {
        // The container and the button are toggled together so that a hidden button leaves no
        // empty row behind.
        rlButtonContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        btnPricedAccept.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNonDmMessageVisible(boolean isVisible) {
        txtNonDmMessage.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void onClick(View view) {
        // The binding installs this listener only on the accept button, and the id check keeps any
        // other view from triggering accept.
        if (view.getId() == R.id.btn_CarOverview_Priced_Accept) {
            presenter.accept();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_priced;
    }

    @Override
    protected void injectDependencies() {
        ((MsiApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }
}
