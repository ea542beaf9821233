/*
 * Shows a walk-in car's purchase price and a send-to-auction button, acting as the passive view
 * for PurchaseStatusPresenter. Dependencies are injected through the application component, then
 * initViews hands the injected presenter to the base class and attaches this fragment to it. The
 * presenter drives every display change through the PurchaseStatusView methods. A tap on the bound
 * button goes back to presenter.sendToAuction, which calls openDmOverview here to start the DM
 * overview screen.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.walkIn.purchasestatus;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.pricing.PricingSetting;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.SessionExpiredFragment;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.component.checkout.dmOverview.DMOverviewActivity;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.ProgressButton;

import java.util.ArrayList;

public class PurchaseStatusFragment extends SessionExpiredFragment implements PurchaseStatusView {

  /**
   * Set by PurchaseStatusFragment_ViewBinding from the layout and cleared to null on unbind, so it
   * can only be used between binding and unbinding.
   */
  CustomTextView tvPrice;

  ProgressButton btnSendToAuction;

  /**
   * Filled by PurchaseStatusFragmentMembersInjector; it must be set before initViews runs, because
   * initViews attaches this view to it.
   */
  PurchaseStatusPresenter presenter;

  public static PurchaseStatusFragment newInstance(CarCard inspection) {
    PurchaseStatusFragment fragment = new PurchaseStatusFragment();
    Bundle args = new Bundle();
    // The presenter's onRestoreState reads this same key and throws IllegalArgumentException when
    // it is absent, so the two strings must stay equal.
    args.putParcelable("KEY_INSPECTION_MODEL", inspection);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * presenter must already be injected: if it is null, the base field becomes null and attachView
   * throws NullPointerException.
   */
  @Override
  protected void initViews() {
    (super.presenter = presenter).attachView(this);
  }

  @Override
  public void showError(String error) {
    FragmentActivity activity = getActivity();
    // The error is dropped when the host activity does not implement ErrorDisplay, or when the
    // fragment is detached and getActivity returns null, since null fails instanceof.
    if (activity instanceof ErrorDisplay) {
      ErrorDisplay callback = (ErrorDisplay) activity;
      callback.showError(error);
    }
  }

  @Override
  public void finish() {
    // No Implementation
  }

  @Override
  public void openDmOverview(CarCard carCard, ArrayList<PricingSetting> carParts) {
    Context c = getContext();
    // getContext is null once the fragment is detached, and the navigation is then skipped.
    if (c != null) {
      DMOverviewActivity.start(c, carCard, carParts);
    }

  }

  @Override
  public void showLoading() {
    btnSendToAuction.showLabel();
  }

  @Override
  public void hideLoading() {
    btnSendToAuction.showProgress();
  }

  @Override
  public void showPrice(String price) {
    tvPrice.setText(price);
  }

  /**
   * Reached only through the debounced click listener that the view binding sets on the send
   * button.
   */
  void onSendToAuctionClick() {
    presenter.sendToAuction();
  }

  @Override
  public void hideSendToAuction() {
    btnSendToAuction.setVisibility(View.GONE);
  }

  @Override
  protected void injectDependencies() {
    ((MsiApplication) getActivity().getApplication()).getAppComponent().inject(this);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.layout_walkin_purchase_status;
  }

  @Override
  public void showSendToAuction() {
    btnSendToAuction.setVisibility(View.VISIBLE);
  }

  @Override
  public ScreenName getScreenName() {
    return null;
  }
}
