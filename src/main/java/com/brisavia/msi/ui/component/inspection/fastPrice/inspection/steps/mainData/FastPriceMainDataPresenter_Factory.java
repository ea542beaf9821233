/*
 * Builds a new FastPriceMainDataPresenter on each get call. It fetches the role checker and
 * translation store from their providers for the constructor, then runs the members injector to
 * fill the inherited fields.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.mainData;

import dagger.MembersInjector;
import dagger.internal.Factory;

import com.brisavia.msi.fastprice2.UserProfileService;

import javax.inject.Provider;

import translation.TranslationStore;

public final class FastPriceMainDataPresenter_Factory implements Factory<FastPriceMainDataPresenter> {
  /**
   * Applied to every presenter this factory creates.
   */
  private final MembersInjector<FastPriceMainDataPresenter> membersInjectorProvider;

  private final Provider<UserProfileService> roleCheckerProvider;

  private final Provider<TranslationStore> resourceProviderProvider;

  public FastPriceMainDataPresenter_Factory(
      MembersInjector<FastPriceMainDataPresenter> membersInjectorProvider,
      Provider<UserProfileService> roleCheckerProvider,
      Provider<TranslationStore> resourceProviderProvider) {
    this.membersInjectorProvider = membersInjectorProvider;
    this.roleCheckerProvider = roleCheckerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static Factory<FastPriceMainDataPresenter> create(
      MembersInjector<FastPriceMainDataPresenter> membersInjectorProvider,
      Provider<UserProfileService> roleCheckerProvider,
      Provider<TranslationStore> resourceProviderProvider) {
    return new FastPriceMainDataPresenter_Factory(membersInjectorProvider, roleCheckerProvider, resourceProviderProvider);
  }

  @Override
  public FastPriceMainDataPresenter get() {
    // Constructor arguments come first and field injection second, so inherited fields such as the
    // event tracker are still unset while the constructor runs.
    FastPriceMainDataPresenter presenter =
            new FastPriceMainDataPresenter(roleCheckerProvider.get(), resourceProviderProvider.get());
    membersInjectorProvider.injectMembers(presenter);
    return presenter;
  }
}
