/*
 * Dagger factory that builds a new MyEvaluationsPresenter on each get call. It takes one instance
 * from each of five providers and passes them to the constructor in the order store, service,
 * score calculator, executor, handler. It then runs the members injector, so the base presenter's
 * tracker, bus and translation store are set before the presenter is returned.
 */
package com.brisavia.msi.ui.component.home.tabs.myEvaluations;

import android.os.Handler;

import dagger.internal.Factory;

import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.util.ScoreCalculator;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class MyEvaluationsPresenter_Factory implements Factory<MyEvaluationsPresenter> {
  /**
   * Sets the base-presenter fields that the constructor does not receive.
   */
  private final dagger.MembersInjector<MyEvaluationsPresenter> presenterInjector;

  private final Provider<InspectionRepository2> storeProvider;

  private final Provider<UserProfileService> serviceProvider;

  private final Provider<ScoreCalculator> scoreCalculatorProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<Handler> handlerProvider;

  public MyEvaluationsPresenter_Factory(dagger.MembersInjector<MyEvaluationsPresenter> presenterInjector,
      Provider<InspectionRepository2> storeProvider,
      Provider<UserProfileService> serviceProvider,
      Provider<ScoreCalculator> scoreCalculatorProvider,
      Provider<Executor> executorProvider,
      Provider<Handler> handlerProvider) {
    this.presenterInjector = presenterInjector;
    this.storeProvider = storeProvider;
    this.serviceProvider = serviceProvider;
    this.scoreCalculatorProvider = scoreCalculatorProvider;
    this.executorProvider = executorProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public MyEvaluationsPresenter get() {
    // The argument order must match the constructor, which takes the repository first; each
    // provider is asked once per presenter.
    MyEvaluationsPresenter presenter = new MyEvaluationsPresenter(storeProvider.get(), serviceProvider.get(), scoreCalculatorProvider.get(), executorProvider.get(), handlerProvider.get());
    // Injection runs after construction, so the injected fields are still null inside the
    // constructor.
    presenterInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point that only wraps the six arguments in a new factory.
   */
  public static Factory<MyEvaluationsPresenter> create(dagger.MembersInjector<MyEvaluationsPresenter> presenterInjector, Provider<InspectionRepository2> storeProvider, Provider<UserProfileService> serviceProvider, Provider<ScoreCalculator> scoreCalculatorProvider, Provider<Executor> executorProvider, Provider<Handler> handlerProvider) {
      return new MyEvaluationsPresenter_Factory(presenterInjector, storeProvider, serviceProvider, scoreCalculatorProvider, executorProvider, handlerProvider);
  }
}
