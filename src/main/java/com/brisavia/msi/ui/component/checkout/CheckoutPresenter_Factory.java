/*
 * Builds a CheckoutPresenter with its no-argument constructor, then runs the given members
 * injector on it. Every get() therefore returns a new, injected presenter.
 */
package com.brisavia.msi.ui.component.checkout;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CheckoutPresenter_Factory implements Factory<CheckoutPresenter> {
   private final MembersInjector<CheckoutPresenter> membersInjector;

   public CheckoutPresenter_Factory(MembersInjector<CheckoutPresenter> membersInjector) {
       this.membersInjector = membersInjector;
   }

   @Override
   public CheckoutPresenter get() {
       CheckoutPresenter presenter = new CheckoutPresenter();
       membersInjector.injectMembers(presenter);
       return presenter;
   }

   public static Factory<CheckoutPresenter> create(MembersInjector<CheckoutPresenter> membersInjector) {
       return new CheckoutPresenter_Factory(membersInjector);
   }
}
