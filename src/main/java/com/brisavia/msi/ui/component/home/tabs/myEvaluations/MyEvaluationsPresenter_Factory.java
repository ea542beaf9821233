package com.brisavia.msi.ui.component.home.tabs.myEvaluations;

import android.os.Handler;

import c.c.b_2;

import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.util.ScoreCalculator;

import e.a.a_2;

import java.util.concurrent.Executor;

/**
 * Builds the my-evaluations presenter from its providers.
 */
public final class MyEvaluationsPresenter_Factory implements b_2<MyEvaluationsPresenter> {
  private final c.b_2<MyEvaluationsPresenter> presenterInjector;

  private final a_2<InspectionRepository2> storeProvider;

  private final a_2<UserProfileService> serviceProvider;

  private final a_2<ScoreCalculator> schedulersProvider;

  private final a_2<Executor> executorProvider;

  private final a_2<Handler> handlerProvider;

  public MyEvaluationsPresenter_Factory(c.b_2<MyEvaluationsPresenter> presenterInjector,
      a_2<InspectionRepository2> storeProvider,
      a_2<UserProfileService> serviceProvider,
      a_2<ScoreCalculator> schedulersProvider,
      a_2<Executor> executorProvider,
      a_2<Handler> handlerProvider) {
    this.presenterInjector = presenterInjector;
    this.storeProvider = storeProvider;
    this.serviceProvider = serviceProvider;
    this.schedulersProvider = schedulersProvider;
    this.executorProvider = executorProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public MyEvaluationsPresenter get() {
    // Argument order must match the constructor: store, service, schedulers, executor, handler.
    // Each get builds a new presenter and calls every provider once.
    MyEvaluationsPresenter presenter = new MyEvaluationsPresenter(storeProvider.get(), serviceProvider.get(), schedulersProvider.get(), executorProvider.get(), handlerProvider.get());
    // presenterInjector is applied after construction and before the presenter is returned.
    c.c.c_2.a(presenterInjector, presenter);
    return presenter;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static b_2<MyEvaluationsPresenter> create(c.b_2<MyEvaluationsPresenter> presenterInjector, a_2<InspectionRepository2> storeProvider, a_2<UserProfileService> serviceProvider, a_2<ScoreCalculator> schedulersProvider, a_2<Executor> executorProvider, a_2<Handler> handlerProvider) {
      return new MyEvaluationsPresenter_Factory(presenterInjector, storeProvider, serviceProvider, schedulersProvider, executorProvider, handlerProvider);
  }
}
