/*
 * Supplies FirebaseInstanceId through AppModule.provideFirebaseInstanceId, which takes no
 * arguments, and rejects a null return.
 */
package com.brisavia.msi.di;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstanceIdProviderFactory implements Factory<FirebaseInstanceId> {
    private final AppModule module;

    public InstanceIdProviderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public FirebaseInstanceId get() {
        // Each get() asks the module again, and a null instance throws NullPointerException with
        // the message below. Sharing between callers depends on the module, not on this factory.
        return Preconditions.checkNotNull(module.provideFirebaseInstanceId(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirebaseInstanceId> create(AppModule module) {
        return new InstanceIdProviderFactory(module);
    }
}
