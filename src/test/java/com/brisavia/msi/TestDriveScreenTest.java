/*
 * Opens the test-drive section of an inspection and answers its questions the way a user taps
 * them, then fills in the other notes. Options are found by their shown text anywhere under the
 * window's decor view. Answers and notes are read back from the device database, keyed by a value
 * taken from the inspection's card, so each check waits until saving has caught up. The first test
 * follows a full pass on to the equipment section and the overview; the second checks that a
 * missing answer, or a missing reason for a drive not performed, keeps the section open.
 */
package com.brisavia.msi;

import static com.brisavia.msi.InspectionStepsScreenTest.section;
import static com.brisavia.msi.InspectionStepsScreenTest.text;
import static com.brisavia.msi.Screens.click;
import static com.brisavia.msi.Screens.nextIntent;
import static com.brisavia.msi.Screens.tap;
import static com.brisavia.msi.Screens.texts;
import static com.brisavia.msi.Screens.type;
import static com.brisavia.msi.Screens.waitUntil;
import static com.brisavia.msi.TiresScreenTest.openSection;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.brisavia.msi.data.local.db.table.TestDriveAnswerData;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.ui.component.inspection.InspectionActivity;
import com.brisavia.msi.ui.component.inspection.carDetails.equipment.EquipmentFragment;
import com.brisavia.msi.ui.component.inspection.testDrive.TestDriveContainerFragment;
import com.brisavia.msi.ui.component.inspection.testDrive.otherNotes.TestDriveNotesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.sql.SQLException;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/** The test drive: its questions section by section, then other notes, on an inspection opened from its overview. */
@RunWith(RobolectricTestRunner.class)
public class TestDriveScreenTest extends ScreenTest {

    /** The shown option row with this text, or null. */
    private static CheckedTextView option(View view, String text) {
        // Only shown rows count, so a hidden option with the same text elsewhere cannot match; the
        // search is depth-first in child order.
        if (view instanceof CheckedTextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (CheckedTextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckedTextView found = option(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void choose(InspectionActivity inspection, String text) {
        View root = inspection.getWindow().getDecorView();
        // Options appear only after the section loads, hence the wait; the tap goes to the same
        // first match the wait found.
        waitUntil("the option " + text, () -> option(root, text) != null);
        tap(option(root, text));
    }

    /** The stock number of the inspection the screen shows. */
    private static String stockNumber(InspectionActivity inspection) {
        // The card comes from the intent's inspection extra; the value of its getColor is what the
        // local lookups are keyed by.
        return ((CarCard) inspection.getIntent().getParcelableExtra("inspection")).getColor();
    }

    /** The answers (or else the other notes) stored on the device for the inspection shown. */
    private static Object stored(InspectionActivity inspection, boolean answers) {
        try {
            // Both lookups return a response whose body is the stored value: a list of answers, or
            // the notes text.
            return answers ? AppGraph.dataManager().getLocalTestDriveAnswers(stockNumber(inspection)).getBody()
                    : AppGraph.dataManager().getLocalOtherNotes(stockNumber(inspection)).getBody();
        } catch (SQLException e) {
            // SQLException is checked and the callers run inside lambdas, so it is rethrown as an
            // AssertionError.
            throw new AssertionError(e);
        }
    }

    private static Set<Integer> answers(InspectionActivity inspection) {
        // Only the answer ids are kept, as a set, so order and duplicates do not affect the
        // comparisons.
        return ((List<TestDriveAnswerData>) stored(inspection, true)).stream()
                .map(TestDriveAnswerData::getAnswerId).collect(Collectors.toSet());
    }

    private static InspectionActivity openTestDrive(int vin) {
        // Each test passes its own VIN number, 900 or 901, so the two tests do not share an
        // inspection.
        InspectionActivity inspection = openSection(backend, vin, R.id.rl_section_drive_test);
        assertTrue(section(inspection) instanceof TestDriveContainerFragment);
        return inspection;
    }

    @Test
    public void answersGoSectionBySectionThenTheNotesAndBothAreStored() throws Exception {
        InspectionActivity inspection = openTestDrive(900);
        // The tooltip icon opens the instructions, their button closes them.
        View instructions = inspection.findViewById(R.id.view_test_drive_instructions);
        // The instructions are toggled only once the first question is on screen.
        waitUntil("the first question", () -> option(inspection.getWindow().getDecorView(), "Yes") != null);
        click(inspection, R.id.iv_test_drive_tooltip);
        assertEquals(View.VISIBLE, instructions.getVisibility());
        click(inspection, R.id.txt_STD_Tooltip_Button);
        assertEquals(View.GONE, instructions.getVisibility());

        choose(inspection, "Yes");
        click(inspection, R.id.btn_CarDetails_Next);
        // One question a section, as the server's config groups them.
        assertTrue(texts(inspection).contains("Engine"));
        assertFalse(texts(inspection).contains("Brakes"));
        choose(inspection, "Makes noises");
        // The tapped row reads as checked, which shows the tap selected it.
        assertTrue(option(inspection.getWindow().getDecorView(), "Makes noises").isChecked());
        click(inspection, R.id.btn_CarDetails_Next);
        choose(inspection, "Brake evenly");
        click(inspection, R.id.btn_CarDetails_Next);
        waitUntil("the notes", () -> section(inspection) instanceof TestDriveNotesFragment);
        // Performed (11010), the engine's noises and even brakes.
        waitUntil("the answers stored", () -> Set.of(11010, 11102, 11201).equals(answers(inspection)));

        type(inspection, R.id.edit_test_drive_other_notes, "Rattles at 80 km/h");
        click(inspection, R.id.btn_CarDetails_Next);
        waitUntil("the equipment", () -> section(inspection) instanceof EquipmentFragment);
        // The notes are saved when the section is left for the equipment section.
        waitUntil("the notes stored", () -> "Rattles at 80 km/h".equals(stored(inspection, false)));
        // Both questions answered: the test drive counts as done in what the overview gets.
        click(inspection, R.id.btn_Progress_Overview);
        // The card handed to the overview carries 100 as matching items, read from the intent
        // without creating the overview.
        assertEquals(100, ((CarCard) nextIntent(inspection).getParcelableExtra("inspection")).getMatchingItems());
    }

    @Test
    public void anUnansweredQuestionKeepsTheSectionAndSaysSo() {
        InspectionActivity inspection = openTestDrive(901);
        waitUntil("the first question", () -> option(inspection.getWindow().getDecorView(), "Yes") != null);
        // Next with nothing chosen shows the test-drive error and keeps the section.
        click(inspection, R.id.btn_CarDetails_Next);
        assertEquals("Test drive validation error", text(inspection, R.id.txt_pending_fields_error));
        assertTrue(section(inspection) instanceof TestDriveContainerFragment);

        // Not performed: its reason is asked, and required too.
        choose(inspection, "No, because");
        // Choosing No is not enough: the reason question follows, and Next stays refused until one
        // is chosen.
        click(inspection, R.id.btn_CarDetails_Next);
        assertTrue(section(inspection) instanceof TestDriveContainerFragment);
        choose(inspection, "The car cannot be driven");
        click(inspection, R.id.btn_CarDetails_Next);
        waitUntil("the notes", () -> section(inspection) instanceof TestDriveNotesFragment);
        // Only the refusal and its reason are stored.
        waitUntil("the answers stored", () -> Set.of(11020, 11022).equals(answers(inspection)));
    }
}
