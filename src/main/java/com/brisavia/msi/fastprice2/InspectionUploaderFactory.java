/*
 * Dagger factory that builds a new InspectionUploader on each get() from four providers, resolving
 * each provider only at that call.
 */
package com.brisavia.msi.fastprice2;

import android.os.Handler;

import dagger.internal.Factory;

import com.google.firebase.iid.FirebaseInstanceId;

import com.brisavia.msi.repository.InspectionRepository;

import javax.inject.Provider;

import java.util.concurrent.Executor;

/**
 * A creation factory for {@link InspectionUploader}
 */
public final class InspectionUploaderFactory implements Factory<InspectionUploader> {
    private final Provider<InspectionRepository> repository;
    private final Provider<Executor> executor;
    private final Provider<Handler> handler;
    /**
     * Supplies the Firebase instance id that the uploader reads for the client device id in its
     * registration request.
     */
    private final Provider<FirebaseInstanceId> firebaseId;

    public InspectionUploaderFactory(Provider<InspectionRepository> repository, Provider<Executor> executor, Provider<Handler> handler, Provider<FirebaseInstanceId> firebaseId) {
        this.repository = repository;
        this.executor = executor;
        this.handler = handler;
        this.firebaseId = firebaseId;
    }

    /**
     * Static entry point that wraps the providers without resolving any of them.
     */
    public static Factory<InspectionUploader> create(Provider<InspectionRepository> repository, Provider<Executor> executor, Provider<Handler> handler, Provider<FirebaseInstanceId> firebaseId) {
        return new InspectionUploaderFactory(repository, executor, handler, firebaseId);
    }

    @Override
    public InspectionUploader get() {
        // Each call yields a separate uploader, and all shared state lives in the repository it is
        // given.
        return new InspectionUploader(repository.get(), executor.get(), handler.get(), firebaseId.get());
    }
}
