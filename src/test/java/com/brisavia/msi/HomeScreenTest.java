/*
 * Robolectric tests that drive the home screen through its UI. openHome marks onboarding as done,
 * logs in through the login screen and returns the home activity; openHome is static and is also
 * used by InspectionStartScreenTest. The other helpers reach into a tab page's list, refresh
 * layout and rows. The first test adds inspections to the server through AppGraph and
 * createAsStaff between loads, so its steps must run in order: empty states, then a pull, then
 * scrolling to page, then the second tab.
 */
package com.brisavia.msi;

import static com.brisavia.msi.Screens.EMAIL;
import static com.brisavia.msi.Screens.PASSWORD;
import static com.brisavia.msi.Screens.click;
import static com.brisavia.msi.Screens.idle;
import static com.brisavia.msi.Screens.launch;
import static com.brisavia.msi.Screens.next;
import static com.brisavia.msi.Screens.prefs;
import static com.brisavia.msi.Screens.tap;
import static com.brisavia.msi.Screens.texts;
import static com.brisavia.msi.Screens.type;
import static com.brisavia.msi.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CarCardStatus;
import com.brisavia.msi.ui.component.home.HomeActivity;
import com.brisavia.msi.ui.component.inspection.location.selectLocation.SelectLocationActivity;
import com.brisavia.msi.ui.component.login.LoginActivity;
import com.brisavia.msi.ui.views.InspectionSummary.InspectionSummaryView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Home as the inspector (a decision maker) sees it after logging in: the tabs "my evaluations" and
 * "all evaluations" (the merchant's, the decisions tab), each a server list paged by scrolling and
 * refreshed by pulling. The tests of this class share one stand-in, so only the first one creates
 * inspections.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends ScreenTest {

    private static final String STAFF_UUID = "0b7e4c21-93f5-4a18-b6d2-7e8f9a0b1c22";

    static HomeActivity openHome(Backend backend) {
        // commit() writes the flag synchronously, so it is stored before launch reads it and the
        // app reaches the LoginActivity that next expects.
        prefs().edit().putBoolean("ONBOARDING_STATUS", true).commit();
        LoginActivity login = next(launch(backend), LoginActivity.class);
        type(login, R.id.edit_Login_EmailPlaceholder, EMAIL);
        type(login, R.id.edit_Login_PasswordPlaceholder, PASSWORD);
        click(login, R.id.btn_Login_SubmitButton);
        return next(login, HomeActivity.class);
    }

    /** The pager's page of the tab at the position (0 my evaluations, 1 all evaluations). */
    static View tab(HomeActivity home, int position) {
        ViewPager pager = home.findViewById(R.id.vp_lists_pager);
        // Takes the fragment at the position from the pager's adapter and returns its root view,
        // so the caller can search that page's own views.
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    static RecyclerView list(View tab) {
        return tab.findViewById(R.id.rv_inspections_list);
    }

    static int items(View tab) {
        RecyclerView.Adapter<?> adapter = list(tab).getAdapter();
        // A list with no adapter yet counts as zero rows, so waitUntil conditions can poll it
        // before the page has loaded anything.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The user's pull: the gesture ends in the layout's refresh listener with the spinner shown. */
    static void pullToRefresh(View tab) {
        SwipeRefreshLayout layout = tab.findViewById(R.id.refresh_inspections_list);
        try {
            // The listener is the layout's private field, read by reflection; if the field is not
            // found, the test fails with an AssertionError.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            // The spinner is switched on before onRefresh because calling the listener directly
            // does not set it. refreshing(tab) can then tell when the reload has switched it off
            // again.
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static boolean refreshing(View tab) {
        return ((SwipeRefreshLayout) tab.findViewById(R.id.refresh_inspections_list)).isRefreshing();
    }

    /** Scrolls the list to its row and returns the row's view. */
    static View row(View tab, int position) {
        list(tab).scrollToPosition(position);
        // idle lets layout run so the row at the position gets a view holder; a position that is
        // still not laid out yields null and a NullPointerException on the next line.
        idle();
        return list(tab).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The stock numbers the rows show, top to bottom, each row scrolled into view. */
    static List<String> stockNumbers(View tab) {
        List<String> shown = new ArrayList<>();
        // items(tab) is read again on each turn, so rows that are added while scrolling are also
        // read.
        for (int i = 0; i < items(tab); i++) {
            shown.add(((TextView) row(tab, i).findViewById(R.id.txt_inspection_stock_number)).getText().toString());
        }
        return shown;
    }

    /** A downward scroll to the end of the list, as a fling to the bottom gives. */
    static void scrollToEnd(View tab) {
        // 100,000 pixels is far more than the rows' total height, so the list stops at its last
        // row. The tests then wait for the next page to arrive.
        list(tab).scrollBy(0, 100_000);
        idle();
    }

    /** An inspection that the merchant's other user (staff) created, through the server's API. */
    static String createAsStaff(String vin) throws Exception {
        // Posts under STAFF_UUID rather than under the logged-in inspector, using the token that
        // login saved in preferences, so openHome must run first.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url()
                + "v1/merchant-self-inspection/" + STAFF_UUID + "/vin").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + prefs().getString("AUTHORIZATION_TOKEN", null));
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"vin\":\"" + vin + "\",\"builtYear\":2016,\"branchId\":2}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            // Returns the server-assigned stockNumber of the new inspection; an error status makes
            // getInputStream throw and the test fail.
            return new com.google.gson.JsonParser().parse(in).getAsJsonObject().get("stockNumber").getAsString();
        }
    }

    @Test
    public void theTabsShowEmptyThenRefreshedListsPagedByScrollingAndTheButtonStartsAnInspection() throws Exception {
        HomeActivity home = openHome(backend);
        View mine = tab(home, 0);
        View all = tab(home, 1);
        waitUntil("the empty states", () -> mine.findViewById(R.id.view_home_empty).getVisibility() == View.VISIBLE
                && all.findViewById(R.id.view_home_empty).getVisibility() == View.VISIBLE);
        assertTrue(texts(home).toString(), texts(home).containsAll(List.of("No inspections yet", "No decisions pending")));

        // Eleven inspections of the inspector and one of a colleague reach the server meanwhile.
        List<String> created = AppGraph.createInspections(11, 100);
        String colleagues = createAsStaff("WVWZZZ1JZXW000077");
        pullToRefresh(mine);
        // Eleven inspections give a first page of ten, and the test also waits for the spinner to
        // end.
        waitUntil("the first page of my evaluations", () -> items(mine) == 10 && !refreshing(mine));
        assertEquals(View.GONE, mine.findViewById(R.id.view_home_empty).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.refresh_inspections_list).getVisibility());
        scrollToEnd(mine);
        // Scrolling to the end loads the eleventh inspection as a second page, after which the
        // paging loader must not stay visible.
        waitUntil("the second page of my evaluations", () -> items(mine) == 11);
        assertNotEquals(View.VISIBLE, mine.findViewById(R.id.pb_loading).getVisibility());
        List<String> newestFirst = new ArrayList<>(created);
        Collections.reverse(newestFirst);
        assertEquals(newestFirst, stockNumbers(mine));

        // The user taps the second tab: it loads the merchant's list, the colleague's car first.
        ViewGroup tabStrip = (ViewGroup) ((ViewGroup) home.findViewById(R.id.tl_decision_maker_tabs_layout)).getChildAt(0);
        tap(tabStrip.getChildAt(1));
        assertEquals(1, ((ViewPager) home.findViewById(R.id.vp_lists_pager)).getCurrentItem());
        waitUntil("the first page of all evaluations", () -> items(all) == 10);
        scrollToEnd(all);
        // Twelve rows: the inspector's eleven plus the colleague's one, which was created last and
        // so comes first.
        waitUntil("the second page of all evaluations", () -> items(all) == 12);
        List<String> merchants = new ArrayList<>(newestFirst);
        merchants.add(0, colleagues);
        assertEquals(merchants, stockNumbers(all));
        // The colleague's car appears only in the merchant's list.
        assertFalse(stockNumbers(mine).contains(colleagues));

        click(home, R.id.btn_Home_NewInspection);
        next(home, SelectLocationActivity.class);
    }

    @Test
    public void anIncompleteEvaluationsCardShowsItsProgressRing() {
        HomeActivity home = openHome(backend);
        // The card is bound directly from a CarCard, without the server, to check the progress
        // ring alone.
        CarCard incomplete = new CarCard();
        incomplete.setColor("MSI-000040");
        incomplete.setStatus(CarCardStatus.INCOMPLETE);
        incomplete.setCompletionPercent(40);
        InspectionSummaryView card = new InspectionSummaryView(home);
        card.bind(incomplete);
        idle();
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_inspection_progress).getVisibility());
        // A completion of 40 is shown as the text "40%".
        assertEquals("40%", ((TextView) card.findViewById(R.id.txt_progress_text_line_one)).getText().toString());
    }

    @Test
    public void aFailingRefreshShowsTheServerErrorAndKeepsTheList() {
        HomeActivity home = openHome(backend);
        View mine = tab(home, 0);
        // The tests share one backend, so the first load may show rows or the empty state; shown
        // and emptyState record whichever it is.
        waitUntil("the first load", () -> mine.findViewById(R.id.view_home_loader).getVisibility() == View.GONE);
        int shown = items(mine);
        int emptyState = mine.findViewById(R.id.view_home_empty).getVisibility();

        // failLists(500) makes list requests fail, and the finally block resets it with 0 so that
        // the following tests on the shared backend are not left with failing lists.
        backend.failLists(500);
        try {
            pullToRefresh(mine);
            waitUntil("the error message", () -> texts(home).contains("Global server error"));
        } finally {
            backend.failLists(0);
        }
        // After the error, the spinner must be off and both the row count and the empty state must
        // be unchanged.
        assertFalse(refreshing(mine));
        assertEquals(shown, items(mine));
        assertEquals(emptyState, mine.findViewById(R.id.view_home_empty).getVisibility());
    }
}
