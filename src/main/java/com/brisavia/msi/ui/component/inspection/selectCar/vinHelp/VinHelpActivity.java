/*
 * Screen with one button that closes itself when the button is tapped. start launches it with an
 * Intent that carries no extras. The activity's presenter field is filled when initViews asks the
 * application component to inject it, and initData then hands that presenter to the base class and
 * attaches this activity as its view. A tap on the button reaches onClick, which calls
 * presenter.onGotIt; the presenter then calls back close, which finishes the activity.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.vinHelp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseActivity;

public class VinHelpActivity extends BaseActivity implements VinHelpView {

    VinHelpPresenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, VinHelpActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void close() {
        finish();
    }

    @Override
    protected void initViews() {
        ((MsiApplication)getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initData() {
        // The presenter is only set by the injection in initViews, so this line throws a
        // NullPointerException if it runs before that injection.
        super.presenter = presenter;
        presenter.attachView(this);
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.VIN_HELP;
    }

    @Override
    public void onClick(View view) {
        // Only the got-it button is handled here; clicks from any other view fall through to the
        // base class handler.
        switch (view.getId()) {
            case R.id.btn_VINTypeIn_GotIt:
                presenter.onGotIt();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind creates VinHelpActivity_ViewBinding, which looks up the got-it button
        // and throws if the current layout lacks it, so binding has to come after super.onCreate.
        ButterKnife.bind(this);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_vin_help;
    }
}
