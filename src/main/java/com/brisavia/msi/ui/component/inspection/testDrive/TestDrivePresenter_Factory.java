/*
 * Creates TestDrivePresenter instances: get takes one object from each of the four providers and
 * passes them to the constructor in the order loader, repository, score calculator, car info
 * fetcher. It then runs the members injector to fill the base presenter fields. Which object goes
 * where is set by its position in the constructor call, as each field's Provider type shows.
 */
package com.brisavia.msi.ui.component.inspection.testDrive;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.brisavia.msi.fastprice2.CarInfoFetcher;
import com.brisavia.msi.k.repository.TestDriveQuestionsLoader;
import com.brisavia.msi.k.repository.TestDriveRepository;
import com.brisavia.msi.util.ScoreCalculator;

public final class TestDrivePresenter_Factory implements Factory<TestDrivePresenter> {
  private final MembersInjector<TestDrivePresenter> membersInjector;

  private final Provider<TestDriveQuestionsLoader> inspectionLoaderProvider;

  private final Provider<TestDriveRepository> sectionLoaderProvider;

  private final Provider<ScoreCalculator> resolverProvider;

  private final Provider<CarInfoFetcher> repositoryProvider;

  public TestDrivePresenter_Factory(
      MembersInjector<TestDrivePresenter> membersInjector,
      Provider<TestDriveQuestionsLoader> inspectionLoaderProvider,
      Provider<TestDriveRepository> sectionLoaderProvider,
      Provider<ScoreCalculator> resolverProvider,
      Provider<CarInfoFetcher> repositoryProvider) {
    this.membersInjector = membersInjector;
    this.inspectionLoaderProvider = inspectionLoaderProvider;
    this.sectionLoaderProvider = sectionLoaderProvider;
    this.resolverProvider = resolverProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TestDrivePresenter get() {
    TestDrivePresenter instance = new TestDrivePresenter(inspectionLoaderProvider.get(), sectionLoaderProvider.get(), resolverProvider.get(), repositoryProvider.get());
    // Injection runs after construction, so base fields such as the event tracker and bus are not
    // yet set inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TestDrivePresenter> create(
      MembersInjector<TestDrivePresenter> membersInjector,
      Provider<TestDriveQuestionsLoader> inspectionLoaderProvider,
      Provider<TestDriveRepository> sectionLoaderProvider,
      Provider<ScoreCalculator> resolverProvider,
      Provider<CarInfoFetcher> repositoryProvider) {
    // Each get call builds a new presenter; create only wires the providers.
    return new TestDrivePresenter_Factory(membersInjector, inspectionLoaderProvider, sectionLoaderProvider, resolverProvider, repositoryProvider);
  }
}
