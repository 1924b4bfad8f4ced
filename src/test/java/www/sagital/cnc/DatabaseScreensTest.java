/*
 * Checks the threads and tolerances screens against values read from the app's database. Picking
 * entries in a chain of list views fills the next list and then the limit fields, which the tests
 * read back as text in both mm and inch mode. assertThread reads the seven thread fields in a
 * fixed order, so a whole set of limits is compared in one assertion.
 */
package www.sagital.cnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The threads and tolerances screens, read from the app's database. */
public class DatabaseScreensTest extends AppTest {
    /**
     * Compares the seven limit fields as one list; an empty string means the database holds no
     * value for that limit.
     */
    private void assertThread(String... expected) throws Exception {
        String[] names = {"threadmin1", "threadmax1", "threadmin2", "threadmax2", "threadmin3", "threadmax3", "threadmin4"};
        String[] shown = new String[names.length];
        for (int i = 0; i < names.length; i++)
            shown[i] = text(names[i]);
        assertEquals(Arrays.asList(expected), Arrays.asList(shown));
    }

    @Test
    public void threadsShowTheLimitsOfTheChosenThread() throws Exception {
        click("mainbtn4");
        assertEquals(Arrays.asList("BA", "M", "MF"), items("threadlv1"));
        // Each pick fills the next list: the standard gives the sizes, and a size with more than
        // one pitch gives a third list of pitches.
        pick("threadlv1", "M");
        assertEquals(Arrays.asList("M3", "M4", "M5", "M6", "M8", "M10", "M12", "M16", "M20", "M24"), items("threadlv2"));
        pick("threadlv2", "M6");
        assertEquals("[ M M6 ]", text("threadsellb"));
        assertThread("6", "", "5.35", "5.5", "4.917", "5.153", "0.541");
        // External switches to the limits of the outer thread and hides the tap-drill image, which
        // the internal side shows.
        click("threadexternal");
        assertFalse(app._drillimg.getVisible());
        assertThread("5.794", "5.974", "5.212", "5.324", "", "4.747", "0.613");
        click("threadinternal");
        assertTrue(app._drillimg.getVisible());
        assertThread("6", "", "5.35", "5.5", "4.917", "5.153", "0.541");

        pick("threadlv1", "MF");
        pick("threadlv2", "M12");
        // MF M12 has two pitches, so the summary label stays empty until one is picked from the
        // third list.
        assertEquals(Arrays.asList("1.5", "1.25"), items("threadlv3"));
        assertEquals("", text("threadsellb"));
        pick("threadlv3", "1.25");
        assertEquals("[ MF M12 ]", text("threadsellb"));
        assertThread("12", "", "11.188", "11.368", "10.647", "10.912", "0.677");
    }

    @Test
    public void tapDrillIsTheMiddleOfTheMinorDiameterOrNone() throws Exception {
        click("mainbtn4");
        pick("threadlv1", "M");
        pick("threadlv2", "M10");
        click("drillimg");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Best Dia.:  8.5 mm", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        dialog.dismiss();
        pick("threadlv1", "BA");
        pick("threadlv2", "2BA");
        assertThread("4.7", "", "4.214", "", "3.728", "", "0.486");
        click("drillimg");
        // 2BA has a minor-diameter minimum of 3.728 but no maximum, so no middle can be taken, and
        // a toast replaces the dialog.
        assertEquals("No recommendation available.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void threadLimitsAreShownInInchesInInchMode() throws Exception {
        click("mmbtn");
        click("mainbtn4");
        pick("threadlv1", "M");
        pick("threadlv2", "M6");
        // Each mm value is divided by 25.4 and shown to four places: 6 / 25.4 ≈ 0.2362.
        assertThread("0.2362", "", "0.2106", "0.2165", "0.1936", "0.2029", "0.0213");
        click("drillimg");
        // The tap drill is the middle of the M6 minor limits, (4.917 + 5.153) / 2 = 5.035 mm,
        // which is 0.198 inch.
        assertEquals("Best Dia.:  0.198 inch", org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void tolerancesShowTheDeviationsOfHolesAndShafts() throws Exception {
        click("mainbtn5");
        assertEquals(Arrays.asList("F", "G", "H"), items("tollv1"));
        assertEquals("+0.016", text("tolmax"));
        assertEquals("+0.006", text("tolmin"));
        pick("tollv1", "H");
        assertEquals(Arrays.asList("6", "7", "8", "9", "11"), items("tollv2"));
        // The summary holds only brackets until a grade and a size range are chosen.
        assertEquals("[ ]", text("tollbdata"));
        pick("tollv2", "7");
        // H7 over 18–30 mm runs from 0 to +0.021 mm; zero is shown without a sign.
        pick("tollv3", "18 - 30");
        assertEquals("+0.021", text("tolmax"));
        assertEquals("0.000", text("tolmin"));
        assertEquals("[ H 7  |  \u2300 18 - 30 ]", text("tollbdata"));

        click("tolshaft");
        // Shaft mode swaps in the lowercase letters and refreshes the deviations at once.
        assertEquals(Arrays.asList("f", "g", "h", "k", "m", "n", "p"), items("tollv1"));
        assertEquals("0.000", text("tolmax"));
        assertEquals("-0.021", text("tolmin"));
        pick("tollv1", "p");
        pick("tollv2", "6");
        pick("tollv3", "30 - 50");
        assertEquals("+0.042", text("tolmax"));
        assertEquals("+0.026", text("tolmin"));
        click("tolhole");
        assertEquals(Arrays.asList("F", "G", "H"), items("tollv1"));
    }

    @Test
    public void tolerancesAreShownInInchesInInchMode() throws Exception {
        click("mmbtn");
        click("mainbtn5");
        click("tolshaft");
        pick("tollv1", "g");
        pick("tollv2", "6");
        pick("tollv3", "18 - 30");
        // The table stores g6 over 18–30 with a minimum of −20, shown as −0.020 mm in mm mode;
        // here −0.020 / 25.4 ≈ −0.00079 inch, shown to five places.
        assertEquals("-0.00028", text("tolmax"));
        assertEquals("-0.00079", text("tolmin"));
    }
}
