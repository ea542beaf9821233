package com.brisavia.msi.util;

import android.content.Context;
import android.util.Pair;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import java.util.concurrent.TimeUnit;

/**
 * Class that implements an exponential backoff for the RxJava "Retry" - operator.
 * It supports connectivity checking to not try retries when there is no connectivity.
 */
public class RetryWithDelay {

    // region -------------------------------------- // // //   CONSTRUCTOR   // // // -------------------------------------

    public RetryWithDelay(ConnectivityChecker connectivityChecker, Context context) {
        this.connectivityChecker = connectivityChecker;
        this.context = context;
    }

    // endregion ------------------------------------- // // //   CONSTRUCTOR   // // // --------------------------------------

    // -------------------------------------------------------------------------------------------------------------
    //                                      VARIABLES
    // -------------------------------------------------------------------------------------------------------------

    private final ConnectivityChecker connectivityChecker;
    private final Context context;

    // -------------------------------------------------------------------------------------------------------------
    //                                      PUBLIC METHODS
    // -------------------------------------------------------------------------------------------------------------

    /**
     * Function that returns same-thread retry function for observables.
     * @param initialDelay initial delay start time (multiplies automatically after each error).
     * @param maximumDelay max delay between retries.
     * @param numRetry number of retries to attempt.
     * @param timeUnit time unit for both delays.
     * @return function that processes observable input and retries if necessary.
     */
    public Function<? super Flowable<Throwable>, ? extends Publisher<?>> makeRetry(final long initialDelay, final long maximumDelay,
                                                                   final int numRetry, final TimeUnit timeUnit) {
        // Zero would keep every computed delay at zero, since the delay is initialDelay times a
        // power of two.
        if (initialDelay <= 0) {
            throw new IllegalArgumentException("initialDelay must be greater than 0");
        }

        if (numRetry <= 0) {
            throw new IllegalArgumentException("numRetries must be greater than 0");
        }

        return throwableObservable -> throwableObservable
                // checks if connection is still available - if not, do not attempt retry.
                .zipWith(Flowable.range(1, numRetry + 1), (throw_able, retryCount) -> {
                    // Retries stop as soon as the device is offline, even when attempts remain;
                    // the error is then passed on.
                    if (connectivityChecker.isConnected(context) && (retryCount < numRetry + 1)) {
                        return new Pair<Throwable, Integer>(throw_able, retryCount); // retry it
                    }
                    // -100 marks "give up, pass the error on"; a real retry count must never equal
                    // it.
                    return new Pair<Throwable, Integer>(throw_able, -100); // throw it
                })
                .flatMap(throw_ableRetryCountPair -> {
                    Integer retryCount = throw_ableRetryCountPair.second;

                    if (retryCount == -100) {
                        return Flowable.error(throw_ableRetryCountPair.first);
                    }
                    // Example: initialDelay 100 and maximumDelay 1000 give 200, 400, 800, then
                    // 1000 for counts 1 to 4, so the first wait is already twice initialDelay.
                    long delay = Math.min((long) Math.pow(2, retryCount) * initialDelay, maximumDelay);

                    return Flowable.timer(delay, timeUnit);
                });
    }

}
