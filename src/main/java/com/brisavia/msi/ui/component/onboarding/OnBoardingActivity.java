/*
 * Two-page onboarding screen. A ViewPager shows two page views taken straight from the activity
 * layout, and a page-change listener passes each selected position to the presenter, which swaps
 * the two dot indicators. The button makes the presenter save a flag and open login. Views are
 * bound by ButterKnife inside the pager adapter's constructor, which bindViews reaches from
 * onCreate, so the view fields stay null until that point.
 */
package com.brisavia.msi.ui.component.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseActivity;
import com.brisavia.msi.ui.component.login.LoginActivity;

public class OnBoardingActivity extends BaseActivity implements OnBoardingView {

    /**
     * These view fields are filled by ButterKnife binding and set back to null by unbind.
     */
    ImageView onboardingPagerIndicationIcon1;

    ImageView onboardingPagerIndicationIcon2;

    ViewPager onboardingPager;

    /**
     * The two page views already exist in the layout; instantiateItem hands them to the pager as
     * they are.
     */
    View onboardingPage1;

    View onboardingPage2;

    Button onboardingButton;

    /**
     * Filled by OnBoardingActivity_MembersInjector during injection.
     */
    OnBoardingPresenter presenter;

    private void bindViews() {
        // Creating the adapter runs ButterKnife.bind, which fills onboardingPager; the next line
        // uses that field, so this order must stay.
        OnBoardingPagerAdapter adapter = new OnBoardingPagerAdapter(this);
        onboardingPager.setAdapter(adapter);
        // ViewPager does not call onPageSelected for the page it opens on, so the presenter
        // changes indicators only after the user switches pages.
        onboardingPager.addOnPageChangeListener(new PageChangeListener());
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_onboarding;
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.ONBOARDING;
    }

    /**
     * Starts onboarding without flags and without asking for a result.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OnBoardingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent()
                .inject(this);
    }

    /**
     * Runs after injection in initViews, because this.presenter must already be set; the same
     * presenter is also stored in the base class.
     */
    @Override
    protected void initData() {
        (super.presenter = this.presenter).attachView(this);
    }

    @Override
    public void setSecondIndicatorIcon(int iconResId) {
        onboardingPagerIndicationIcon2.setImageResource(iconResId);
    }

    @Override
    public void setFirstIndicatorIcon(int iconResId) {
        onboardingPagerIndicationIcon1.setImageResource(iconResId);
    }

    @Override
    public void navigateToLogin() {
        // Opens login without finishing this activity, so onboarding stays underneath it in the
        // back stack.
        LoginActivity.start(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_Onboarding_Button) {
            presenter.onNextClicked();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and pager setup happen only after super.onCreate has returned.
        bindViews();
    }

    // --- --- --- Inner classes
    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // called with the position of the newly shown page
        @Override
        public void onPageSelected(int position) {
            // Passes the raw position on; the presenter acts only on 0 and 1.
            OnBoardingActivity.this.presenter.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    private class OnBoardingPagerAdapter extends PagerAdapter {
        /**
         * Fixed at two pages to match the two page views, so the pager only asks for positions 0
         * and 1.
         */
        private int pageCount = 2;

        public OnBoardingPagerAdapter(Activity activity) {
            // The activity is used only as the ButterKnife binding target, which fills all the
            // annotated view fields of the outer class.
            ButterKnife.bind(activity);
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns one of the two layout views as both page and key, without adding it to
            // container here.
            View currentView;
            switch (position) {
                case 0:
                    currentView = onboardingPage1;
                    break;
                case 1:
                    currentView = onboardingPage2;
                    break;
                // Any position other than 0 or 1 falls back to the first page, although getCount
                // keeps positions to those two.
                default:
                    currentView = onboardingPage1;
                    break;
            }
            return currentView;
        }

    }
}
