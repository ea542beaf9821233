/*
 * A screen that offers or hides the pending-decision submit and forwards the submit click to
 * PendingDecisionPresenter. newInstance stores the CarCard in the arguments under "inspection",
 * the key the presenter requires in onRestoreState. injectDependencies fills the presenter through
 * the app component, and initViews makes it the base presenter and attaches this view. The
 * presenter then calls the display methods here, and a successful submit opens DMOverviewActivity
 * with the new card and options.
 */
package com.brisavia.msi.ui.component.checkout.pendingDecision;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ProgressBar;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.pricing.PricingSetting;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.SessionExpiredFragment;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.component.checkout.dmOverview.DMOverviewActivity;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;

import java.util.ArrayList;

public class PendingDecisionFragment extends SessionExpiredFragment implements PendingDecisionView {
    /**
     * Package-private so PendingDecisionFragment_ViewBinding can assign these fields after the
     * layout is inflated.
     */
    CustomTextView txtDescription;
    CustomButton btnSubmit;
    ProgressBar pbUserDataLoad;

    /**
     * Package-private so PendingDecisionFragment_MembersInjector can assign it.
     */
    PendingDecisionPresenter pendingDecisionPresenter;

    public static PendingDecisionFragment newInstance(CarCard inspection) {
        PendingDecisionFragment fragment = new PendingDecisionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("inspection", inspection);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showDescription(String description) {
        // The presenter passes a translation key, so the text view resolves it instead of showing
        // it as is.
        txtDescription.setTranslationKey(description);
    }

    @Override
    public void setDescriptionVisible(boolean visible) {
        // GONE removes the view from layout, not only from sight.
        txtDescription.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOverview(CarCard inspection, ArrayList<PricingSetting> eligibleOptions) {
        FragmentActivity activity = getActivity();
        // A fragment with no activity attached skips the navigation.
        if (activity != null) {
            DMOverviewActivity.start(activity, inspection, eligibleOptions);
        }
    }

    @Override
    public void showMessage(String message) {
        // The message text is not displayed; showMessage and clearMessage only toggle the progress
        // bar.
        pbUserDataLoad.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearMessage() {
        pbUserDataLoad.setVisibility(View.GONE);
    }

    @Override
    public void setSubmitVisible(boolean visible) {
        btnSubmit.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void onClick(View view) {
        // The binding wires only the submit button to this handler.
        if (view.getId() == R.id.btn_NonDm_SubmissionButton) {
            pendingDecisionPresenter.submitDecision();
        }
    }

    @Override
    public void finish() {
    }

    @Override
    protected void injectDependencies() {
        // Needs an attached activity whose Application is an MsiApplication, or the cast fails.
        MsiApplication app = (MsiApplication) getActivity().getApplication();
        app.getAppComponent().inject(this);
    }

    @Override
    protected void initViews() {
        // The base field is set before attachView, so the base class holds the same presenter that
        // this view is attached to.
        presenter = pendingDecisionPresenter;
        pendingDecisionPresenter.attachView(this);
    }

    @Override
    public void showError(String message) {
        FragmentActivity activity = getActivity();
        // Errors reach the user only when the host activity implements ErrorDisplay; otherwise
        // they are dropped.
        if (activity instanceof ErrorDisplay) {
            ((ErrorDisplay) activity).showError(message);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pending_decision;
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.DECISION_PENDING;
    }
}
