/*
 * Renders the auction-ended or offer-rejected screen as directed by AuctionCompletedPresenter.
 * injectDependencies fills the presenter through the application component, and initViews then
 * installs it as both the base presenter and the phone-call presenter before attaching this view,
 * so injection must come first. The presenter pushes prices, dates and translation keys through
 * the setters, and the two clickable views reach onClick through the view binding. Navigation goes
 * to the host activity only when it implements CheckoutListener, and errors only when it
 * implements ErrorDisplay. getPhoneNumber and getScreenName return values the presenter stored
 * earlier through setSubtitle and setPricingType.
 */
package com.brisavia.msi.ui.component.checkout.auctionCompleted;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.CallPermissionFragment;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.component.checkout.CheckoutListener;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;

/**
 * Shows the result of an ended or rejected auction for one CarCard. All decisions come from
 * auctionCompletedPresenter; this class only toggles views and forwards clicks.
 */
public class AuctionCompletedOrRejectedFragment extends CallPermissionFragment implements AuctionCompletedView {

    /**
     * Set by the members injector; initViews dereferences it, so a missing injection fails there
     * with a NullPointerException.
     */
    AuctionCompletedPresenter auctionCompletedPresenter;

    /**
     * These view fields are bound from the layout by
     * AuctionCompletedOrRejectedFragment_ViewBinding and set back to null on unbind, so the
     * presenter's setters only work while the views are bound.
     */
    CustomTextView txtDateEnd;
    CustomTextView txtMSICarOverviewAuctionOverExpectation;
    CustomTextView txtTopBidValue;
    CustomTextView txtExpectation;
    CustomTextView callTextView;
    CustomTextView topBidLabelTextView;
    LinearLayout callAuctionContainer;
    CustomButton acceptOfferButton;
    CustomTextView txtNonDmMessage;

    RelativeLayout acceptOfferButtonContainer;

    CustomTextView auctionEndedMessage;
    CustomTextView auctionCallMessage;

    ProgressBar progressBar;

    /**
     * Translation key stored by setSubtitle and returned unchanged by getPhoneNumber; it is null
     * until the presenter calls setSubtitle.
     */
    private String subtitle;
    /**
     * Stored by setPricingType and reported by getScreenName, for example PRICING_AUCTION_REJECTED
     * for a rejected offer; it is null until the presenter sets it.
     */
    private ScreenName pricingType;

    /**
     * Stores the card under the "inspection" key, which is the key
     * AuctionCompletedPresenter.onRestoreState reads back.
     */
    public static AuctionCompletedOrRejectedFragment newInstance(CarCard carCard) {

        AuctionCompletedOrRejectedFragment f = new AuctionCompletedOrRejectedFragment();
        Bundle args = new Bundle();
        args.putParcelable("inspection", carCard);
        f.setArguments(args);

        return f;
    }

    @Override
    protected void initViews() {

        // auctionCompletedPresenter fills both base-class roles, general presenter and phone-call presenter,
        // before the view is attached.
        presenter = auctionCompletedPresenter;
        phoneCallPresenter = auctionCompletedPresenter;
        auctionCompletedPresenter.attachView(this);
    }

    /**
     * Returns the translation key stored by setSubtitle, such as
     * MSI_CarOverview_Accepted_Phone_Number, not a literal number.
     */
    @Override
    public String getPhoneNumber() {
        return subtitle;
    }

    /**
     * Leaves the fragment and its activity as they are.
     */
    @Override
    public void finish() {
    }

    @Override
    public void showNonDmMessage() {
        txtNonDmMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideExpectation() {
        txtMSICarOverviewAuctionOverExpectation.setVisibility(View.GONE);
        txtExpectation.setVisibility(View.GONE);
    }

    @Override
    public void setCallLabelKey(String phone) {
        callTextView.setTranslationKey(phone);
    }

    @Override
    public void setTopBidVisible(boolean visible) {
        // INVISIBLE keeps the space the value occupies, so hiding the top bid does not shift the
        // surrounding layout; the label setter follows the same rule.
        txtTopBidValue.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setTopBidText(String text) {
        txtTopBidValue.setText(text);
    }

    @Override
    public void setSubtitle(String subtitle) {

        // Stores a translation key, not display text, for getPhoneNumber to return.
        this.subtitle = subtitle;
    }

    @Override
    public void setAuctionCallMessageKey(String currentLanguage) {

        auctionCallMessage.setTranslationKey(currentLanguage);
    }

    /**
     * Hands the card to the host through onPaymentCleared; if the activity is not a
     * CheckoutListener, including when getActivity returns null, nothing happens.
     */
    @Override
    public void openInspection(CarCard carCard) {

        if (getActivity() instanceof CheckoutListener) {
            ((CheckoutListener) getActivity()).onPaymentCleared(carCard);
        }
    }

    @Override
    public void setAuctionEndedMessageKey(String value) {

        auctionEndedMessage.setTranslationKey(value);
    }

    /**
     * The message text is ignored: showing a message only reveals the progress bar, and
     * clearMessage hides it again. The presenter calls this with null just before the accept-offer
     * request.
     */
    @Override
    public void showMessage(String message) {

        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public ScreenName getScreenName() {
        return pricingType;
    }

    @Override
    public void clearMessage() {

        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setTopBidLabelVisible(boolean visible) {

        topBidLabelTextView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * GONE removes the button from the layout, unlike the INVISIBLE used for the top bid; the
     * presenter hides it on click so it cannot be tapped again while the request runs.
     */
    @Override
    public void setAcceptOfferVisible(boolean enabled) {

        acceptOfferButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showExpectation() {

        txtMSICarOverviewAuctionOverExpectation.setVisibility(View.VISIBLE);
        txtExpectation.setVisibility(View.VISIBLE);
    }

    /**
     * Receives clicks from the debounced listeners installed by the view binding, and ignores any
     * other view id. The phone container goes through the presenter's permission check rather than
     * dialing directly.
     */
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_AuctionFinished_AcceptOffer_Button:
                auctionCompletedPresenter.onAcceptOfferClicked();
                break;

            case R.id.ll_CarOverview_AuctionOver_Phone:
                auctionCompletedPresenter.checkCallPermission();
                break;
        }
    }

    @Override
    public void setDateEnd(String formatDateTime) {

        txtDateEnd.setText(formatDateTime);
    }

    @Override
    public void setExpectation(String expectation) {
        txtExpectation.setText(expectation);
    }

    /**
     * Casts the application to MsiApplication, and needs the fragment to be attached so that
     * getActivity is not null.
     */
    @Override
    protected void injectDependencies() {

        ((MsiApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    /**
     * The presenter calls this when a refreshed card is ENDED; it forwards to onPaymentSelected,
     * whereas openInspection uses onPaymentCleared for other statuses.
     */
    @Override
    public void openRejectedInspection(CarCard carCard) {

        if (getActivity() instanceof CheckoutListener) {
            ((CheckoutListener) getActivity()).onPaymentSelected(carCard);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_auction_completed;
    }

    @Override
    public void showAcceptOfferContainer() {

        acceptOfferButtonContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPricingType(ScreenName pricingType) {

        this.pricingType = pricingType;
    }

    /**
     * Passes the key to the activity when it implements ErrorDisplay; otherwise the error is
     * dropped.
     */
    @Override
    public void showError(String resourceId) {

        final FragmentActivity activity = getActivity();
        if (activity instanceof ErrorDisplay) {
            ((ErrorDisplay) activity).showError(resourceId);
        }
    }
}
