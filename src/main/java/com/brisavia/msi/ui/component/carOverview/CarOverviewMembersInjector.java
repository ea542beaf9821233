/*
 * Fills the three fields a CarOverviewPresenter gets from its base presenter: the event tracker,
 * the event bus and the translation store. It does this by calling BasePresenter_MembersInjector
 * helpers with the providers given at creation.
 */
package com.brisavia.msi.ui.component.carOverview;

import dagger.MembersInjector;

import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.bus.MainThreadBus;

import javax.inject.Provider;

import translation.TranslationStore;

public final class CarOverviewMembersInjector implements MembersInjector<CarOverviewPresenter> {
   /**
    * Go by the Provider types. This field yields the EventTracker, analyticsProvider the
    * MainThreadBus, and sessionProvider the TranslationStore.
    */
   private final Provider<EventTracker> eventBusProvider;

   private final Provider<MainThreadBus> analyticsProvider;

   private final Provider<TranslationStore> sessionProvider;

   public CarOverviewMembersInjector(Provider<EventTracker> eventBusProvider,
                                     Provider<MainThreadBus> analyticsProvider,
                                     Provider<TranslationStore> sessionProvider) {
       this.eventBusProvider = eventBusProvider;
       this.analyticsProvider = analyticsProvider;
       this.sessionProvider = sessionProvider;
   }

   @Override
   public void injectMembers(CarOverviewPresenter instance) {
       // A null presenter fails fast, before any provider is touched.
       if (instance == null) {
           throw new NullPointerException("Cannot inject members into a null reference");
       }
       // The providers are passed on unresolved, so each helper decides when get() is called on
       // them.
       BasePresenter_MembersInjector.injectEventTracker(instance, eventBusProvider);
       BasePresenter_MembersInjector.injectEventBus(instance, analyticsProvider);
       BasePresenter_MembersInjector.injectTranslationStore(instance, sessionProvider);
   }

   public static MembersInjector<CarOverviewPresenter> create(Provider<EventTracker> eventBusProvider,
                                                              Provider<MainThreadBus> analyticsProvider,
                                                              Provider<TranslationStore> sessionProvider) {
       return new CarOverviewMembersInjector(eventBusProvider, analyticsProvider, sessionProvider);
   }
}
