/*
 * Builds one CreateDamagePresenter per get call from the Context and CarPartImageLoader providers.
 * It then runs the members injector, so the base presenter fields are set before the presenter is
 * returned. create and the constructor only store the providers.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import com.brisavia.msi.k.repository.CarPartImageLoader;

import javax.inject.Provider;

public final class CreateDamagePresenter_Factory implements Factory<CreateDamagePresenter> {
  private final MembersInjector<CreateDamagePresenter> membersInjector;

  /**
   * Its value becomes the presenter's context, which onPhotosSelected uses to check whether a
   * photo file exists.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CarPartImageLoader> repositoryProvider;

  public CreateDamagePresenter_Factory(
      MembersInjector<CreateDamagePresenter> membersInjector, Provider<Context> contextProvider,
      Provider<CarPartImageLoader> repositoryProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateDamagePresenter get() {
    CreateDamagePresenter presenter = new CreateDamagePresenter(contextProvider.get(), repositoryProvider.get());
    // Injection happens after construction, so the constructor cannot rely on the injected base
    // fields.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<CreateDamagePresenter> create(
      MembersInjector<CreateDamagePresenter> membersInjector, Provider<Context> contextProvider,
      Provider<CarPartImageLoader> repositoryProvider) {
    return new CreateDamagePresenter_Factory(membersInjector, contextProvider, repositoryProvider);
  }
}
