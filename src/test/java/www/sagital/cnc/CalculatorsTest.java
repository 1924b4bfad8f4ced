/*
 * Drives the milling, drilling, turning and chamfer panels by typing into their fields and checks
 * the derived fields after each change. It also checks that the mm/inch choice rescales results
 * and survives a restart. Each test starts from a fresh app through AppTest, taps a main-screen
 * button or label, idles so the panel's slide can finish, then reads fields back as text.
 */
package www.sagital.cnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.keywords.Common;

/** Milling, drilling, turning and chamfer calculators, and the mm/inch switch. */
public class CalculatorsTest extends AppTest {
    @Test
    public void millingFillsSpeedAndFeedFromWhatIsTyped() throws Exception {
        click("mainbtn1");
        // The panel slides in over time; a second of idle lets it reach the top, which the getTop
        // check relies on.
        idle(1);
        assertEquals("CUTTING  DATA  MILLING", text("milltitle"));
        assertEquals(0, view("millpnl").getTop());
        type("milldia", "10");
        type("millcutspeed", "100");
        // Spindle speed = cutting speed · 1000 / (π · diameter): 100000 / (π · 10) ≈ 3183.1, shown
        // rounded to 3183.
        assertEquals("3183", text("millspdlspeed"));
        type("millnrth", "4");
        type("millfeedth", "0.05");
        // Feed = spindle speed · teeth · feed per tooth: 3183 · 4 · 0.05 ≈ 636.6, shown as 637.
        assertEquals("637", text("millfeed"));
        type("millspdlspeed", "2000");
        // Typing the spindle speed works backwards: π · 10 · 2000 / 1000 ≈ 62.8 gives 63, and the
        // feed becomes 2000 · 4 · 0.05 = 400.
        assertEquals("63", text("millcutspeed"));
        assertEquals("400", text("millfeed"));
        type("millfeed", "800");
        // Editing the feed solves for feed per tooth: 800 / (2000 · 4) = 0.1.
        assertEquals("0.1", text("millfeedth"));
        type("millcutspeed", "fast");
        // A non-numeric cutting speed sets the derived fields to 0 rather than failing.
        assertEquals("0", text("millspdlspeed"));
        assertEquals("0", text("millfeed"));
    }

    @Test
    public void clearLabelsZeroTheirRowAndTheTitleZeroesAll() throws Exception {
        click("mainbtn1");
        type("milldia", "12");
        type("millcutspeed", "150");
        type("millnrth", "3");
        type("millfeedth", "0.1");
        // Clear labels have no field of their own, so child finds them by tag; label 1 zeroes only
        // the cutting speed and keeps the diameter.
        child("millpnl", "1").performClick();
        assertEquals("0", text("millcutspeed"));
        assertEquals("12", text("milldia"));
        // Label 4 zeroes the feed per tooth and, with it, the feed derived from it.
        child("millpnl", "4").performClick();
        assertEquals("0", text("millfeedth"));
        assertEquals("0", text("millfeed"));
        click("milltitle");
        for (String f : new String[] {"milldia", "millcutspeed", "millspdlspeed", "millnrth", "millfeedth", "millfeed"})
            assertEquals(f, "0", text(f));
    }

    @Test
    public void drillingAndTurningHideTheTeethRowAndIgnoreIt() throws Exception {
        // Recorded before drilling opens, so the check below can show that the feed-per-tooth row
        // moves up to sit directly under row 3 once the teeth row is hidden.
        int lbl3Top = app._lbl3.getTop(), lbl3Height = app._lbl3.getHeight();
        click("mainbtn2");
        assertEquals("CUTTING  DATA  DRILLING", text("milltitle"));
        assertFalse(app._millnrth.getVisible());
        // Drilling fixes the teeth count at 1 while hiding its field.
        assertEquals("1", text("millnrth"));
        assertEquals(lbl3Top + lbl3Height, app._lbl5.getTop());
        assertEquals(app._lbl5.getTop(), app._millfeedth.getTop());
        type("milldia", "8");
        type("millcutspeed", "80");
        type("millfeedth", "0.15");
        assertEquals("3183", text("millspdlspeed"));
        // With one tooth: 80000 / (π · 8) ≈ 3183 rpm, and 3183 · 1 · 0.15 ≈ 477.46, shown as 477.
        assertEquals("477", text("millfeed"));
        // Typing into the hidden teeth field must leave the feed unchanged.
        type("millnrth", "3");
        assertEquals("477", text("millfeed"));

        // Back goes straight to the activity's keypress handler to close the drilling panel before
        // turning opens.
        app._activity_keypress(Common.KeyCodes.KEYCODE_BACK);
        click("mainbtn3");
        assertEquals("CUTTING  DATA  TURNING", text("milltitle"));
        // Turning shows a feed of 0, not the 477 left in drilling.
        assertEquals("0", text("millfeed"));
        assertFalse(app._millnrth.getVisible());
        click("mainbtn1");
        assertTrue(app._millnrth.getVisible());
        // Milling shows the teeth row again and puts row 5 back under row 4.
        assertEquals(app._lbl4.getTop() + app._lbl4.getHeight(), app._lbl5.getTop());
    }

    @Test
    public void chamferGivesTheAxialTravelOrNothing() throws Exception {
        // The chamfer entry has no field, so its main-panel label is found by its text.
        child("mainpnl", "Chamfer").performClick();
        idle(1);
        assertEquals(0, view("champfercalc").getTop());
        type("chapferddr", "16");
        // With only one diameter typed, the result stays blank.
        assertEquals("", text("chapfertomovesum"));
        type("chapferodr", "20");
        type("chapferdeg", "90");
        // The radial step is (20 − 16) / 2 = 2; at 90° the axial travel equals it, 2.00.
        assertEquals("2.00", text("chapfertomovesum"));
        type("chapferdeg", "60");
        // At 60° the result is 2 / tan 30° ≈ 3.464, so the angle is taken as the included angle
        // and halved.
        assertEquals("3.464", text("chapfertomovesum"));
        type("chapferdeg", "200");
        // An angle of 200 blanks the result, and so does a non-numeric angle below.
        assertEquals("", text("chapfertomovesum"));
        type("chapferdeg", "x");
        assertEquals("", text("chapfertomovesum"));
        type("chapferdeg", "90");
        // Clear label 1 empties the outer diameter and the result but keeps the inner diameter.
        child("champfercalc", "1").performClick();
        assertEquals("", text("chapferodr"));
        assertEquals("", text("chapfertomovesum"));
        assertEquals("16", text("chapferddr"));
        child("champfercalc", "Back").performClick();
        idle(1);
        // Back slides the chamfer panel below the bottom of the main panel.
        assertTrue(app._champfercalc.getTop() > view("mainpnl").getHeight());
    }

    @Test
    public void inchModeScalesTheCalculationsAndIsKeptForTheNextStart() throws Exception {
        // mmbtn toggles the unit, announces the new mode in a toast and relabels every unit label
        // to (inch).
        click("mmbtn");
        assertEquals("Inch mode selected.", ShadowToast.getTextOfLatestToast());
        assertEquals("(inch)", text("millmm"));
        assertEquals("(inch)", text("tolmm"));
        assertEquals("(inch)", text("threadmm"));
        click("mainbtn1");
        type("milldia", "1");
        type("millcutspeed", "100");
        // A diameter of 1 inch is taken as 25.4 mm: 100000 / (π · 25.4) ≈ 1253.
        assertEquals("1253", text("millspdlspeed"));

        // start() ends the process and clears main's static state, so the inch mode seen after it
        // was kept across the restart; main._unit holds the mm-per-unit factor, 25.4.
        app = start();
        assertEquals(25.4, main._unit, 0);
        assertTrue(app._mmbtn.getChecked());
        assertEquals("(inch)", text("threadmm"));
        click("mmbtn");
        assertEquals("MM mode selected.", ShadowToast.getTextOfLatestToast());
        assertEquals("(mm)", text("millmm"));
        // Switching back to mm is kept across a restart as well, with a factor of 1.
        app = start();
        assertEquals(1, main._unit, 0);
        assertFalse(app._mmbtn.getChecked());
        assertEquals(View.VISIBLE, view("mmbtn").getVisibility());
    }
}
