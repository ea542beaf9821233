/*
 * Fills the three fields CheckoutPresenter gets from its base presenter, the event tracker, event
 * bus and translation store, through BasePresenter_MembersInjector helpers.
 */
package com.brisavia.msi.ui.component.checkout;

import dagger.MembersInjector;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

public final class CheckoutPresenter_MembersInjector implements MembersInjector<CheckoutPresenter> {
   /**
    * Go by type: this field yields the EventTracker, analyticsProvider the MainThreadBus, and
    * sessionProvider the TranslationStore.
    */
   private final Provider<EventTracker> eventBusProvider;

   private final Provider<MainThreadBus> analyticsProvider;

   private final Provider<TranslationStore> sessionProvider;

   public CheckoutPresenter_MembersInjector(Provider<EventTracker> eventBusProvider,
                                            Provider<MainThreadBus> analyticsProvider,
                                            Provider<TranslationStore> sessionProvider) {
       this.eventBusProvider = eventBusProvider;
       this.analyticsProvider = analyticsProvider;
       this.sessionProvider = sessionProvider;
   }

   @Override
   public void injectMembers(CheckoutPresenter instance) {
       // A null presenter throws before any helper runs.
       if (instance == null) {
           throw new NullPointerException("Cannot inject members into a null reference");
       }
       // The providers are handed over unresolved. CheckoutPresenter declares no injected fields
       // of its own, so these three calls are all it needs.
       BasePresenter_MembersInjector.injectEventTracker(instance, eventBusProvider);
       BasePresenter_MembersInjector.injectEventBus(instance, analyticsProvider);
       BasePresenter_MembersInjector.injectTranslationStore(instance, sessionProvider);
   }

   public static MembersInjector<CheckoutPresenter> create(Provider<EventTracker> eventBusProvider,
                                                           Provider<MainThreadBus> analyticsProvider,
                                                           Provider<TranslationStore> sessionProvider) {
       return new CheckoutPresenter_MembersInjector(eventBusProvider, analyticsProvider, sessionProvider);
   }
}
