/*
 * Shows a submission-terms screen. start() opens it, initViews injects its dependencies through
 * the app component, initData has nothing to load, and the toolbar gets an up arrow and a fixed
 * title string.
 */
package com.brisavia.msi.ui.component.carOverview.submissionTerms;

import android.content.Context;
import android.content.Intent;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseActivity;

public class SubmissionTermsActivity extends BaseActivity {

    public static void start(Context context) {
        // The Intent carries no extras or flags, so the screen gets no data from its caller.
        Intent intent = new Intent(context, SubmissionTermsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        setHomeAsUpEnabled(true);
        setToolbarTitle("MSI_SubmissionOverview_Standard_Process_Title");
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.SUBMISSION_TERMS;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_submission_terms;
    }

}
