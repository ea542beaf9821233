/*
 * Builds Observable transformers that run upstream work on a chosen scheduler, deliver results on
 * the Android main thread and pass errors to CrashLogger. applyExecutor uses a two-thread pool
 * owned by this instance, and applyIo uses RxJava's shared IO scheduler.
 */
package com.brisavia.msi.util;

import io.reactivex.Scheduler;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RxSchedulers {
    final ExecutorService executor = Executors.newFixedThreadPool(2);

    public <T> ObservableTransformer<T, T> applyExecutor() {
        return applyScheduler(Schedulers.from(executor));
    }

    public <T> ObservableTransformer<T, T> applyIo() {
        return applyScheduler(Schedulers.io());
    }

    private <T> ObservableTransformer<T, T> applyScheduler(final Scheduler scheduler) {
        return upstream -> upstream.subscribeOn(scheduler)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError((Consumer<Throwable>) e -> {
                    logError(e);
                });
    }

    private void logError(Throwable e) {
        CrashLogger.logThrowable(e);
    }
}
