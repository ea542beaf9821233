/*
 * Checks that RetryWithDelay's retry handler resubscribes a failing Flowable while the device is
 * connected, and passes the error straight on when it is not.
 */
package com.brisavia.msi.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Flowable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class RetryWithDelayTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The retry reads the connectivity of this Robolectric context, which the offline test changes
     * through its shadow.
     */
    private final RetryWithDelay retry = new RetryWithDelay(new ConnectivityChecker(), context);

    private Flowable<String> failingTwice(AtomicInteger attempts) {
        // Flowable.defer runs the lambda on every subscription, so each retry counts an attempt:
        // attempts 1 and 2 fail with an IOException and attempt 3 emits done.
        return Flowable.defer(() -> attempts.incrementAndGet() < 3
                ? Flowable.<String>error(new IOException("down")) : Flowable.just("done"));
    }

    @Test
    public void failuresAreRetriedWhileConnected() {
        AtomicInteger attempts = new AtomicInteger();
        failingTwice(attempts).retryWhen(retry.makeRetry(1, 5, 3, TimeUnit.MILLISECONDS))
                .test().awaitDone(5, TimeUnit.SECONDS).assertValue("done");
        // Two failures and one success make three subscriptions.
        assertEquals(3, attempts.get());
    }

    @Test
    public void offlineTheErrorIsPassedOnAtOnce() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is marked disconnected before subscribing, so the first failure is
        // not retried.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        AtomicInteger attempts = new AtomicInteger();
        failingTwice(attempts).retryWhen(retry.makeRetry(1, 5, 3, TimeUnit.MILLISECONDS))
                .test().awaitDone(5, TimeUnit.SECONDS).assertError(IOException.class);
        // Only the first subscription ran.
        assertEquals(1, attempts.get());
    }
}
