/*
 * Builds CarPaintPresenter instances for Dagger. Each get call takes a repository and a calculator
 * from the providers, builds the presenter with them, and then has the members injector fill the
 * fields it inherits.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.paint;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.brisavia.msi.k.repository.CarInspectionRepository;
import com.brisavia.msi.util.ScoreCalculator;

public final class PaintPresenterFactory implements Factory<CarPaintPresenter> {
    private final MembersInjector<CarPaintPresenter> membersInjector;
    private final Provider<CarInspectionRepository> repositoryProvider;
    private final Provider<ScoreCalculator> paintCalculatorProvider;

    public PaintPresenterFactory(MembersInjector<CarPaintPresenter> membersInjector, Provider<CarInspectionRepository> repositoryProvider, Provider<ScoreCalculator> paintCalculatorProvider) {
        this.membersInjector = membersInjector;
        this.repositoryProvider = repositoryProvider;
        this.paintCalculatorProvider = paintCalculatorProvider;
    }

    @Override
    public CarPaintPresenter get() {
        // The constructor arguments come first, and field injection follows, because injection
        // needs an object that already exists.
        CarPaintPresenter presenter = new CarPaintPresenter(repositoryProvider.get(), paintCalculatorProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    /**
     * Static entry point that wraps the injector and the two providers in a new factory. The
     * providers are only asked for values when get is called.
     */
    public static Factory<CarPaintPresenter> create(MembersInjector<CarPaintPresenter> membersInjector, Provider<CarInspectionRepository> repositoryProvider, Provider<ScoreCalculator> paintCalculatorProvider) {
        return new PaintPresenterFactory(membersInjector, repositoryProvider, paintCalculatorProvider);
    }
}
