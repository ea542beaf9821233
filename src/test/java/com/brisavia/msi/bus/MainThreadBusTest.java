/*
 * Checks MainThreadBus with the test itself registered as the subscriber: onEvent records each
 * String event and the thread it ran on. An event posted from a worker thread is held until the
 * main looper is idled and then arrives on the main thread. A null post delivers nothing, while a
 * post made on the main thread arrives without idling.
 */
package com.brisavia.msi.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainThreadBusTest {

    /**
     * received and threads grow together, one entry for each delivered event.
     */
    private final List<String> received = new ArrayList<>();
    private final List<Thread> threads = new ArrayList<>();

    @Subscribe
    public void onEvent(String event) {
        received.add(event);
        threads.add(Thread.currentThread());
    }

    @Test
    public void eventsFromOtherThreadsAreDeliveredOnTheMainThread() throws InterruptedException {
        MainThreadBus bus = new MainThreadBus();
        bus.register(this);
        Thread worker = new Thread(() -> bus.post("from worker"));
        worker.start();
        worker.join();
        // join guarantees the post has happened, so an empty list here shows delivery was left to
        // the main looper.
        assertTrue(received.isEmpty());

        ShadowLooper.idleMainLooper();
        assertEquals(1, received.size());
        assertEquals(Looper.getMainLooper().getThread(), threads.get(0));
    }

    @Test
    public void aNullEventIsNotPosted() {
        MainThreadBus bus = new MainThreadBus();
        bus.register(this);
        bus.post(null);
        bus.post("on main");
        // One entry: the null post was dropped and only the string was delivered.
        assertEquals(1, received.size());
    }
}
