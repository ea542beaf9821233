/*
 * Dagger members injector that writes an EventTracker from its provider into a
 * CustomSectionTitleLayout's tracker field on each injectMembers call.
 */
package com.brisavia.msi.ui.views;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;

import javax.inject.Provider;

public final class CustomSectionTitleLayoutInjector implements MembersInjector<CustomSectionTitleLayout> {
  private final Provider<EventTracker> provider;

  public CustomSectionTitleLayoutInjector(Provider<EventTracker> provider) {  
    this.provider = provider;
  }

  public static MembersInjector<CustomSectionTitleLayout> create(Provider<EventTracker> provider) {  
      return new CustomSectionTitleLayoutInjector(provider);
  }

  @Override
  public void injectMembers(CustomSectionTitleLayout instance) {  
    // A null target throws NullPointerException, so the provider is never queried for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = provider.get();
  }

}
