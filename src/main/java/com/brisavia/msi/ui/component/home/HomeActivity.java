/*
 * Hosts the home screen, which shows either one My Evaluations list or two pager tabs, My
 * Evaluations and All Evaluations. HomePresenter picks the layout and calls back through HomeView.
 * The activity builds the tab adapter, relays page selections to the presenter, and forwards
 * reloads and state restores to fragments that implement ReloadListener or StateRestorable.
 * Injection in initViews must come before the presenter is attached in initData.
 */
package com.brisavia.msi.ui.component.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.SessionExpiredActivity;
import com.brisavia.msi.ui.base.callback.ReloadListener;
import com.brisavia.msi.ui.base.callback.StateRestorable;
import com.brisavia.msi.ui.component.home.tabs.FragmentTab;
import com.brisavia.msi.ui.component.home.tabs.InspectionTabsAdapter;
import com.brisavia.msi.ui.component.home.tabs.allEvaluations.AllEvaluationsListFragment;
import com.brisavia.msi.ui.component.home.tabs.myEvaluations.MyEvaluationsListFragment;
import com.brisavia.msi.ui.component.inspection.location.selectLocation.SelectLocationActivity;
import com.brisavia.msi.ui.views.CustomTabLayout;
import com.brisavia.msi.ui.views.SnackbarBuilder;
import com.brisavia.msi.util.BundleUtil;
import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.inspection.model.CarCard;

import translation.TranslationStore;

import java.util.ArrayList;
import java.util.Locale;

public class HomeActivity extends SessionExpiredActivity implements HomeView {

    HomePresenter presenter;
    TranslationStore translationStore;

    CoordinatorLayout coordinatorLayout;
    CustomTabLayout tlDecisionMakerTabs;
    ViewPager vpListsPager;
    View viewTabsDivider;

    /**
     * Replaced on every setupTabs call and null until the presenter first picks a layout, which
     * every fragment loop below checks.
     */
    private InspectionTabsAdapter tabsAdapter;

    /**
     * Only onPageSelected does any work. It passes the new page position to the presenter, which
     * tracks it and then calls back onTabSelected.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            presenter.onTabSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * With isCleanTop, FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
     * HomeActivity in the task instead of stacking a new copy on them.
     */
    public static void start(Context context, boolean isCleanTop) {
        Intent intent = new Intent(context, HomeActivity.class);
        if (isCleanTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    public void onClick(View v) {
        // Only the New Inspection button is handled here; any other id falls through to the base
        // activity.
        if (v.getId() == R.id.btn_Home_NewInspection) {
            presenter.onNewInspectionClicked();
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Relies on initViews having injected presenter; otherwise it is still null here and
        // attachView throws a NullPointerException.
        super.presenter = presenter;
        presenter.attachView(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The extras may hold an inspection from startWithInspection, and the presenter skips the
        // list refresh when that key is present.
        presenter.onNewIntent(intent.getExtras());
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        setSettingsIconVisible(true);
        setToolbarTitle("MSI_Home");
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.HOME;
    }

    public static void startWithInspection(Context context, CarCard inspection) {
        Intent intent = new Intent(context, HomeActivity.class);
        // The key inspection is what HomePresenter.onNewIntent checks to tell this launch from a
        // plain return to home.
        intent.putExtra("inspection", inspection);
        // Log the size of the extras bundle in KB
        CrashLogger.logWithClass(HomeActivity.class,
                String.format(Locale.getDefault(), "%,.1f KB", BundleUtil.getBundleSizeKb(intent.getExtras())));
        context.startActivity(intent);
    }

    @Override
    public void showMyEvaluationsOnly() {
        ArrayList<FragmentTab> list = new ArrayList<>();
        list.add(0, new FragmentTab(new MyEvaluationsListFragment()));
        setupTabs(list);
    }

    @Override
    public void refreshFragments() {
        // Passing null to restoreState makes each StateRestorable tab restore without saved state.
        // The loop stops at the first null fragment, so tabs after it are not reached.
        if (tabsAdapter == null) return;
        for (int i = 0; i < tabsAdapter.getCount(); i++) {
            Fragment fragment = tabsAdapter.getItem(i);
            if (fragment == null) {
                return;
            }

            if (fragment instanceof StateRestorable) {
                ((StateRestorable) fragment).restoreState(null);
            }
        }
    }

    @Override
    public void showError(String message) {
        new SnackbarBuilder().show(coordinatorLayout, message);
    }

    @Override
    public void showTabs() {
        viewTabsDivider.setVisibility(View.VISIBLE);
        tlDecisionMakerTabs.setVisibility(View.VISIBLE);
        // The strip is linked to the pager before setupTabs installs the adapter. Position 0 is My
        // Evaluations and 1 is All Evaluations, matching the events in
        // HomePresenter.onTabSelected.
        tlDecisionMakerTabs.setupWithViewPager(vpListsPager);
        ArrayList<FragmentTab> list = new ArrayList<>();
        list.add(0, new FragmentTab(new MyEvaluationsListFragment()));
        list.add(1, new FragmentTab(new AllEvaluationsListFragment()));
        setupTabs(list);
        tlDecisionMakerTabs.addTabs();
    }

    @Override
    public void onTabSelected(int position) {
        if (tabsAdapter == null) {
            return;
        }

        // Reads the pager's current item to find the fragment to reload; when called from
        // onPageSelected this is the newly selected page.
        Fragment fragment = tabsAdapter.getItem(vpListsPager.getCurrentItem());
        if (fragment == null) {
            return;
        }

        if (fragment instanceof ReloadListener) {
            ((ReloadListener) fragment).onReload();
        }
    }

    @Override
    public void restoreFragmentState(Bundle state) {
        if (tabsAdapter == null) return;
        // Hands the same bundle, null included, to every StateRestorable tab, stopping at the
        // first null fragment as refreshFragments does.
        for (int i = 0; i < tabsAdapter.getCount(); i++) {
            Fragment fragment = tabsAdapter.getItem(i);
            if (fragment == null) {
                return;
            }

            if (fragment instanceof StateRestorable) {
                ((StateRestorable) fragment).restoreState(state);
            }
        }
    }

    @Override
    public void openSelectLocation() {
        SelectLocationActivity.start(this);
    }

    private void setupTabs(ArrayList<FragmentTab> tabs) {
        // Uses the activity's fragment manager and hooks the shared pageChangeListener so page
        // selections reach the presenter.
        tabsAdapter = new InspectionTabsAdapter(getSupportFragmentManager(), tabs);
        vpListsPager.setAdapter(tabsAdapter);
        vpListsPager.addOnPageChangeListener(pageChangeListener);
    }
}
