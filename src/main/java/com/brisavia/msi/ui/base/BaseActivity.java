/*
 * Base activity that wires the layout, ButterKnife bindings, toolbar and an optional presenter
 * into the activity lifecycle. onCreate runs setContentView, binding, the subclass's initViews and
 * initData, toolbar setup, then presenter restore, in that order. Back, Up and toolbar-icon clicks
 * go to the presenter when one is set, and otherwise fall back to normal back handling. onStart
 * and onStop drive the presenter, and onResume reports the screen to the tracker.
 */
package com.brisavia.msi.ui.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Optional;

import com.brisavia.msi.R;
import com.brisavia.msi.data.remote.dto.AnalyticsEvent;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.component.home.HomeActivity;
import com.brisavia.msi.ui.component.settings.SettingsActivity;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.util.ViewUtils;

public abstract class BaseActivity extends android.support.v7.app.AppCompatActivity implements BasePresenter.View2, BaseActivityView {

    protected ImageView icHome;

    /**
     * Bound as optional, so it may be null; setupToolbar then leaves the action bar unset.
     */
    Toolbar toolbar;

    ImageView icSettings;

    /**
     * Assigned through BaseActivity_MembersInjector.injectViewHelper; refreshViews needs it set.
     */
    ViewUtils viewHelper;

    /**
     * Assigned through BaseActivity_MembersInjector.injectTracker; onResume needs it set whenever
     * a screen name is returned.
     */
    EventTracker tracker;

    /**
     * Subclasses must set this by the end of initData for it to receive onRestoreState in
     * onCreate.
     */
    protected BasePresenter presenter;

    private void bindViews() {
        ButterKnife.bind(this);
    }

    protected abstract void initViews();

    protected abstract void initData();

    public abstract int getLayoutResId();

    public void setHomeIconVisible(boolean visibility) {
        // The icons are toggled only after setupToolbar has installed a toolbar as the support
        // action bar.
        if (getSupportActionBar() != null) {
            ImageView icon = findViewById(R.id.ic_toolbar_home);
            if (icon != null) {
                icon.setVisibility(visibility ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void setSettingsIconVisible(boolean visibility) {
        if (getSupportActionBar() != null) {
            ImageView icon = findViewById(R.id.ic_toolbar_settings);
            if (icon != null) {
                icon.setVisibility(visibility ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void setHomeAsUpEnabled(boolean enable) {
        android.support.v7.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(enable);
        }
    }

    protected ViewUtils getViewHelper() {
        return viewHelper;
    }

    protected void setupToolbar() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // Clears the built-in title; setToolbarTitle writes into the txt_toolbar_title view
            // instead.
            getSupportActionBar().setTitle("");
        }
    }

    /**
     * Refreshes the views of the whole content view, so translated texts are read again;
     * viewHelper must already be injected.
     */
    @Override
    public void refreshViews() {
        final ViewGroup contentView = findViewById(android.R.id.content);
        viewHelper.refreshViewsAsync(contentView);
    }

    @Override
    public void setToolbarTitle(String translationKey) {
        if (getSupportActionBar() != null) {
            CustomTextView title = findViewById(R.id.txt_toolbar_title);
            if (title != null) {
                title.setTranslationKey(translationKey);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When a presenter is set it decides what back means through exit(); default back handling
        // runs only without one.
        if (presenter != null) {
            presenter.exit();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Receives clicks from the listeners that BaseActivity_ViewBinding attaches to the two toolbar
     * icons. The home icon calls presenter.goBack(), which differs from the exit() used for system
     * back.
     */
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_toolbar_home:
                if (presenter != null) {
                    presenter.goBack();
                } else {
                    super.onBackPressed();
                }
                break;
            case R.id.ic_toolbar_settings:
                if (presenter != null) {
                    presenter.openSettings();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, because ButterKnife looks the views up in it.
        setContentView(getLayoutResId());

        bindViews();
        initViews();
        initData();
        // Runs after initViews and initData, so the bound toolbar field is ready; it uses the
        // binding, not the subclass setup.
        setupToolbar();
        if (presenter != null) {
            // Extras may be null when the activity was started without any.
            presenter.onRestoreState(getIntent().getExtras());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (presenter != null) {
                presenter.exit();
            } else {
                super.onBackPressed();
            }
        }
        // The superclass result is returned for every item, including Home after exit() or
        // onBackPressed has run.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends one "ScreenEvent" per resume; a null getScreenName() sends nothing. tracker must already
     * be injected.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ScreenName screenName = getScreenName();
        if (screenName != null) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.setAction(screenName.getScreenName());
            event.setCategory("ScreenEvent");

            tracker.sendEventFromActivity(this, event);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public void openSettings() {
        SettingsActivity.start(this);
    }

    @Override
    public void openHome(CarCard card) {
        // A null card opens HomeActivity.start(this, true); any other card opens the home screen
        // with that inspection.
        if (card != null) {
            HomeActivity.startWithInspection(this, card);
        } else {
            HomeActivity.start(this, true);
        }
    }
}
