/*
 * ButterKnife binding for OnBoardingActivity. After the base binding, it looks up both indicator
 * icons, the pager, both page views and the button, writes them into the activity's fields, and
 * sends button clicks to onClick. unbind sets those fields back to null and removes the click
 * listener, so the activity holds no view references afterwards.
 */
package com.brisavia.msi.ui.component.onboarding;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;

public class OnBoardingActivity_ViewBinding extends BaseActivity_ViewBinding {

	private OnBoardingActivity target;

	private View onboardingButtonView;

	public OnBoardingActivity_ViewBinding(final OnBoardingActivity target, View source) {
		super(target, source);

		this.target = target;

		// Each findRequiredViewAsType throws if the id is missing or the view has another type,
		// and names the field in the message.
		target.onboardingPagerIndicationIcon1 = Utils.findRequiredViewAsType(source, R.id.img_onboarding_pager_indication_icon1, "field 'onboardingPagerIndicationIcon1'", ImageView.class);
		target.onboardingPagerIndicationIcon2 = Utils.findRequiredViewAsType(source, R.id.img_onboarding_pager_indication_icon2, "field 'onboardingPagerIndicationIcon2'", ImageView.class);
		target.onboardingPager = Utils.findRequiredViewAsType(source, R.id.vp_onboarding, "field 'onboardingPager'", ViewPager.class);
		// The page views are kept as plain View because the pager only needs them as page objects.
		target.onboardingPage1 = Utils.findRequiredView(source, R.id.sc_onboarding_page1, "field 'onboardingPage1'");
		target.onboardingPage2 = Utils.findRequiredView(source, R.id.sc_onboarding_page2, "field 'onboardingPage2'");
		// The button is looked up once: it is cast to Button for the field and kept as a plain
		// View for the listener.
		View view = Utils.findRequiredView(source, R.id.btn_Onboarding_Button, "field 'onboardingButton' and method 'onClick'");
		target.onboardingButton = Utils.castView(view, R.id.btn_Onboarding_Button, "field 'onboardingButton'", Button.class);
		onboardingButtonView = view;
		// Debouncing drops rapid repeat taps, so onNextClicked does not run twice for one quick
		// double tap.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		// A local copy lets the field be cleared first while the activity's fields can still be
		// reached below.
		OnBoardingActivity target = this.target;
		// A second unbind throws instead of clearing again.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Clearing these fields means the activity keeps no references to views after unbind.
		target.onboardingPagerIndicationIcon1 = null;
		target.onboardingPagerIndicationIcon2 = null;
		target.onboardingPager = null;
		target.onboardingPage1 = null;
		target.onboardingPage2 = null;
		target.onboardingButton = null;

		onboardingButtonView.setOnClickListener(null);
		onboardingButtonView = null;

		super.unbind();
	}
}
