/*
 * Dagger factory whose create returns one shared instance, yet each get call builds a new
 * RxSchedulers with its own two-thread pool.
 */
package com.brisavia.msi.util;

import dagger.internal.Factory;

public final class RxSchedulersFactory implements Factory<RxSchedulers> {
    private static final RxSchedulersFactory INSTANCE = new RxSchedulersFactory();

    @Override
    public RxSchedulers get() {
        return new RxSchedulers();
    }

    public static Factory<RxSchedulers> create() {
        return INSTANCE;
    }
}
