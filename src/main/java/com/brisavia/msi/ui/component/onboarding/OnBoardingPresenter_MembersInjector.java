/*
 * Dagger members injector for OnBoardingPresenter, called by OnBoardingPresenter_Factory after
 * construction. It holds one provider per base presenter field and passes each to
 * BasePresenter_MembersInjector. The field names do not match what they carry: analyticsProvider
 * supplies EventTracker, repositoryProvider supplies MainThreadBus, and trackerProvider supplies
 * TranslationStore.
 */
package com.brisavia.msi.ui.component.onboarding;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;
import translation.TranslationStore;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the BasePresenter fields: EventTracker goes to injectEventTracker, MainThreadBus to
 * injectEventBus, and TranslationStore to injectTranslationStore.
 */
public final class OnBoardingPresenter_MembersInjector implements MembersInjector<OnBoardingPresenter> {
	private final Provider<EventTracker> analyticsProvider;

	private final Provider<MainThreadBus> repositoryProvider;

	private final Provider<TranslationStore> trackerProvider;

	public OnBoardingPresenter_MembersInjector(Provider<EventTracker> analyticsProvider, Provider<MainThreadBus> repositoryProvider, Provider<TranslationStore> trackerProvider) {
		this.analyticsProvider = analyticsProvider;
		this.repositoryProvider = repositoryProvider;
		this.trackerProvider = trackerProvider;
	}

	/**
	 * The static create takes the same arguments as the constructor; its result is what
	 * OnBoardingPresenter_Factory receives as presenterInjector.
	 */
	public static MembersInjector<OnBoardingPresenter> create(Provider<EventTracker> analyticsProvider, Provider<MainThreadBus> repositoryProvider, Provider<TranslationStore> trackerProvider) {
		return new OnBoardingPresenter_MembersInjector(analyticsProvider, repositoryProvider, trackerProvider);
	}

	@Override
	public void injectMembers(OnBoardingPresenter instance) {
		// A null instance throws NullPointerException instead of being left uninjected.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			// The three base fields are set one after another, and none of these calls depends on
			// another.
			BasePresenter_MembersInjector.injectEventTracker(instance, analyticsProvider);
			BasePresenter_MembersInjector.injectEventBus(instance, repositoryProvider);
			BasePresenter_MembersInjector.injectTranslationStore(instance, trackerProvider);
		}
	}
}
