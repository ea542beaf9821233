/*
 * Fills a CreateDamageActivity's fields from four providers. The ViewUtils and EventTracker
 * providers go to BaseActivity_MembersInjector, while a CreateDamagePresenter and the
 * TranslationStore are fetched and written straight into the activity's presenter and
 * translationStore fields. create and the constructor only store the providers until injectMembers
 * runs.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import javax.inject.Provider;

import translation.TranslationStore;

public final class CreateDamageActivity_MembersInjector implements MembersInjector<CreateDamageActivity> {
  /**
   * Holds the ViewUtils provider that injectMembers passes to injectViewHelper.
   */
  private final Provider<ViewUtils> androidInjector;

  private final Provider<EventTracker> repositoryProvider;

  private final Provider<CreateDamagePresenter> presenterProvider;

  private final Provider<TranslationStore> trackerProvider;

  public CreateDamageActivity_MembersInjector(Provider<ViewUtils> androidInjector,
      Provider<EventTracker> repositoryProvider, Provider<CreateDamagePresenter> presenterProvider,
      Provider<TranslationStore> trackerProvider) {
    this.androidInjector = androidInjector;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CreateDamageActivity> create(
      Provider<ViewUtils> androidInjector, Provider<EventTracker> repositoryProvider,
      Provider<CreateDamagePresenter> presenterProvider,
      Provider<TranslationStore> trackerProvider) {
    return new CreateDamageActivity_MembersInjector(androidInjector, repositoryProvider, presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(CreateDamageActivity instance) {
    // A null activity is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectViewHelper(instance, androidInjector);
    BaseActivity_MembersInjector.injectTracker(instance, repositoryProvider);
    // A presenter is fetched from the provider on each injection, so whether activities share one
    // depends on that provider's binding.
    instance.presenter = presenterProvider.get();
    instance.translationStore = trackerProvider.get();
  }
}
