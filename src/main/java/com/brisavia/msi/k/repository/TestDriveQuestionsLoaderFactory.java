/*
 * Dagger factory that creates a new TestDriveQuestionsLoader on each get(), drawing the
 * repository, handler, executor, mapper and Gson from their providers at that moment. Nothing is
 * cached between calls.
 */
package com.brisavia.msi.k.repository;

import android.os.Handler;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.TestDriveAnswerMapper;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class TestDriveQuestionsLoaderFactory implements Factory<TestDriveQuestionsLoader> {

    private final Provider<InspectionRepository> repositoryProvider;

    private final Provider<Handler> handlerProvider;

    private final Provider<Executor> executorProvider;

    private final Provider<TestDriveAnswerMapper> converterProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Keeps the providers unresolved; nothing is built until get().
     */
    public TestDriveQuestionsLoaderFactory(Provider<InspectionRepository> repositoryProvider, Provider<Handler> handlerProvider,
                                           Provider<Executor> executorProvider, Provider<TestDriveAnswerMapper> converterProvider, Provider<Gson> gsonProvider) {
        this.repositoryProvider = repositoryProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
        this.converterProvider = converterProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Each provider is called once, and the arguments follow the loader constructor's order:
     * repository, handler, executor, converter, then Gson.
     */
    @Override
    public TestDriveQuestionsLoader get() {
        return new TestDriveQuestionsLoader(repositoryProvider.get(), handlerProvider.get(), executorProvider.get(),
                converterProvider.get(), gsonProvider.get());
    }

    /**
     * Static helper that does the same as calling the constructor with these five providers.
     */
    public static Factory<TestDriveQuestionsLoader> create(Provider<InspectionRepository> repositoryProvider, Provider<Handler> handlerProvider,
                                                           Provider<Executor> executorProvider, Provider<TestDriveAnswerMapper> converterProvider, Provider<Gson> gsonProvider) {
        return new TestDriveQuestionsLoaderFactory(repositoryProvider, handlerProvider, executorProvider, converterProvider, gsonProvider);
    }
}
