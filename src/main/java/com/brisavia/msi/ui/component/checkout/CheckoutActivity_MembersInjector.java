/*
 * Fills a CheckoutActivity's injected state. It sets the two BaseActivity fields through
 * BaseActivity_MembersInjector helpers, then assigns checkoutPresenter and the TranslationStore
 * used as messageResolver.
 */
package com.brisavia.msi.ui.component.checkout;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import javax.inject.Provider;

import translation.TranslationStore;

/**
 * Besides the BaseActivity fields, sets checkoutPresenter and messageResolver directly, which needs those
 * fields to be non-private and in this package.
 */
public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  private final Provider<ViewUtils> viewUtils;

  private final Provider<EventTracker> eventTracker;

  private final Provider<CheckoutPresenter> checkoutPresenter;

  private final Provider<TranslationStore> translationStore;

  public CheckoutActivity_MembersInjector(Provider<ViewUtils> viewUtils,
      Provider<EventTracker> eventTracker, Provider<CheckoutPresenter> checkoutPresenter,
      Provider<TranslationStore> translationStore) {
    this.viewUtils = viewUtils;
    this.eventTracker = eventTracker;
    this.checkoutPresenter = checkoutPresenter;
    this.translationStore = translationStore;
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    // A null activity throws before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base helpers receive the providers themselves; the two fields below receive
    // already-resolved values.
    BaseActivity_MembersInjector.injectViewHelper(instance, viewUtils);
    BaseActivity_MembersInjector.injectTracker(instance, eventTracker);
    // get() is called on every injectMembers run. If this provider is a CheckoutPresenter_Factory,
    // each injected activity receives a newly built presenter.
    instance.checkoutPresenter = checkoutPresenter.get();
    instance.messageResolver = translationStore.get();
  }

  /**
   * Takes the same four providers as the constructor, in the same order.
   */
  public static MembersInjector<CheckoutActivity> create(Provider<ViewUtils> viewUtils,
      Provider<EventTracker> eventTracker, Provider<CheckoutPresenter> checkoutPresenter,
      Provider<TranslationStore> translationStore) {
    return new CheckoutActivity_MembersInjector(viewUtils, eventTracker, checkoutPresenter, translationStore);
  }
}
