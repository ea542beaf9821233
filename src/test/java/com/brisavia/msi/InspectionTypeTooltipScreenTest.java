/*
 * Walks from home to the inspection-type tooltip the way a user does: sign in, onboarding marked
 * seen, new inspection, first branch picked, next to the flow choice, then the tooltip button. The
 * test checks the tooltip's first nine texts and that its got-it button finishes the screen.
 */
package com.brisavia.msi;

import static com.brisavia.msi.Screens.click;
import static com.brisavia.msi.Screens.launch;
import static com.brisavia.msi.Screens.next;
import static com.brisavia.msi.Screens.prefs;
import static com.brisavia.msi.Screens.tap;
import static com.brisavia.msi.Screens.texts;
import static com.brisavia.msi.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.brisavia.msi.ui.component.home.HomeActivity;
import com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow.SelectFlowActivity;
import com.brisavia.msi.ui.component.inspection.location.selectLocation.SelectLocationActivity;
import com.brisavia.msi.ui.component.tooltips.InspectionTypeTooltipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The inspection-type tooltip, reached as a user reaches it: home, new inspection, a branch, its help. */
@RunWith(RobolectricTestRunner.class)
public class InspectionTypeTooltipScreenTest extends BackendTest {

    @Test
    public void theFlowChoiceOpensTheTooltipOfItsInspectionTypesAndGotItClosesIt() {
        AppGraph.signIn(backend.url());
        prefs().edit().putBoolean("ONBOARDING_STATUS", true).commit();
        HomeActivity home = next(launch(backend), HomeActivity.class);
        click(home, R.id.btn_Home_NewInspection);
        SelectLocationActivity locations = next(home, SelectLocationActivity.class);
        RecyclerView branches = locations.findViewById(R.id.recycler_view);
        // The first branch row must be laid out before anything in it can be tapped; the tap goes
        // to rl_item_list inside the row, not to the row itself.
        waitUntil("the branches", () -> branches.findViewHolderForAdapterPosition(0) != null);
        tap(branches.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item_list));
        click(locations, R.id.btn_MobileFlow_Inspection_Next);
        SelectFlowActivity flow = next(locations, SelectFlowActivity.class);

        click(flow, R.id.tv_tooltips);
        // The comparison below takes the tooltip's first nine texts, three per type: number, title
        // and description. Later texts are ignored, and fewer than nine makes subList throw.
        InspectionTypeTooltipActivity tooltip = next(flow, InspectionTypeTooltipActivity.class);
        // The server's three types, each selected, in their rank order and numbered.
        assertEquals(List.of("1", "Inspection type tooltip title fast price", "Inspection type tooltip description fast price",
                "2", "Inspection type tooltip title full", "Inspection type tooltip description full",
                "3", "Inspection type tooltip title walk in", "Inspection type tooltip description walk in"),
                texts(tooltip).subList(0, 9));
        // Got it finishes the tooltip screen itself.
        click(tooltip, R.id.btn_got_it);
        assertTrue(tooltip.isFinishing());
    }
}
