/*
 * Checks how InspectionRepository2 pages evaluation lists. The test creates eleven inspections on
 * the server and loads them as two pages through loadInspection. It compares the first page with
 * page 0 of loadInspectionCached. Then Robolectric's connectivity shadow reports no network, and
 * the test loads again and expects the stored inspections. load turns the callback API into a
 * return value: either the page or the ApiError goes into an AtomicReference, and the test polls
 * until it is set. Callers cast the result to whichever type their case expects. The lists field
 * must be assigned before the first load call.
 */
package com.brisavia.msi.k.inspection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brisavia.msi.AppGraph;
import com.brisavia.msi.BackendTest;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.di.AppModule;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.ListingPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The evaluation lists' use case, InspectionRepository2 as the graph builds it, against the backend
 * stand-in: pages of ten come from the server, and offline the first page is the local copy.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionListPagingTest extends BackendTest {

    private InspectionRepository2 lists;

    /** My evaluations load through loadInspection, all evaluations through loadInspectionCached. */
    private Object load(boolean all, int page) {
        AtomicReference<Object> result = new AtomicReference<>();
        // Both callbacks fill the same reference, so the await ends on either outcome. Only the
        // caller's cast tells the two apart.
        InspectionRepository2.InspectionResultCallback callback = new InspectionRepository2.InspectionResultCallback() {
            @Override
            public void onSuccess(ListingPage listingPage) {
                result.set(listingPage);
            }

            @Override
            public void onError(ApiError error) {
                result.set(error);
            }
        };
        if (all) {
            lists.loadInspectionCached(page, callback);
        } else {
            lists.loadInspection(page, callback);
        }
        AppGraph.await(() -> result.get() != null);
        return result.get();
    }

    private static Set<String> stockNumbers(ListingPage... pages) {
        Set<String> stockNumbers = new HashSet<>();
        for (ListingPage page : pages) {
            for (CarCard card : page.getItems()) {
                stockNumbers.add(card.getColor());
            }
        }
        return stockNumbers;
    }

    @Test
    public void pagesComeFromTheServerAndOfflineTheStoredInspectionsAnswer() {
        AppGraph.signIn(backend.url());
        List<String> created = AppGraph.createInspections(11, 1);
        AppModule module = AppGraph.module();
        // The executor that AppGraph.DIRECT supplies is the one the repository is built with.
        lists = InspectionRepositoryFactory2.create(AppGraph::dataManager,
                () -> module.provideRemoteSource(module.provideGson()), AppGraph::mainHandler, () -> AppGraph.DIRECT).get();

        ListingPage first = (ListingPage) load(false, 0);
        ListingPage second = (ListingPage) load(false, 1);
        // The eleven inspections split as 10 + 1. The second page reports limit 1 and offset 2,
        // and the two pages together hold every created stock number.
        assertEquals(10, first.getItems().size());
        assertEquals(1, second.getItems().size());
        assertEquals(1, second.getLimit());
        assertEquals(2, second.getOffset());
        assertEquals(new HashSet<>(created), stockNumbers(first, second));
        // Page 0 of all evaluations must hold exactly the same stock numbers as page 0 of my
        // evaluations.
        assertEquals(stockNumbers(first), stockNumbers((ListingPage) load(true, 0)));

        Context context = AppGraph.app();
        // The active network is replaced with a disconnected Wi-Fi entry, so the next
        // loadInspection calls take the offline path.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // Offline, page 0 returns all eleven stored inspections in a single page, with limit 0 and
        // offset 1. Asking for page 1 gives an ApiError with code 3 instead of a page.
        ListingPage stored = (ListingPage) load(false, 0);
        assertEquals(new HashSet<>(created), stockNumbers(stored));
        assertEquals(0, stored.getLimit());
        assertEquals(1, stored.getOffset());
        assertEquals(3, ((ApiError) load(false, 1)).getCode());
    }
}
