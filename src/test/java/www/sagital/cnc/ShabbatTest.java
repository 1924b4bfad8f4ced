/*
 * Runs every test with the JVM's default zone switched to Asia/Jerusalem, which the DateTime
 * keywords read on each parse, and with a new check initialised against main.processBA. The
 * previous zone is put back afterwards. The Shabbat cases go through shabbatAt, while the sun
 * times and the calendar conversions are compared with fixed values.
 */
package www.sagital.cnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import anywheresoftware.b4a.keywords.DateTime;
import b4a.example.shabbatcheck;
import meldevo.libs.Astro;
import meldevo.libs.DateConvert;

/** The Shabbat and holiday check for Haifa, its sun times and the Hebrew calendar under it. */
public class ShabbatTest extends AppTest {
    private TimeZone saved;
    private shabbatcheck check;

    @Before
    public void inJerusalemTime() throws Exception {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jerusalem"));
        check = new shabbatcheck();
        check._initialize(main.processBA);
    }

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(saved);
    }

    /** The check at that clock time on that date (dd/MM/yyyy), as main passes the two. */
    private boolean shabbatAt(String date, String time) throws Exception {
        // TimeParse puts the clock time on today's date, so only the first argument's time of day
        // matters. The date under test arrives separately, as noon of that day.
        return check._checkifshabbat(DateTime.TimeParse(time), DateTime.DateTimeParse(date, "12:00:00"));
    }

    @Test
    public void fridayFromHalfAZmanitBeforeSunsetAndSaturdayUntilAZmanitAfter() throws Exception {
        // 13 June 2025: sunset 19:49, a zmanit of about 71 minutes
        assertFalse(shabbatAt("13/06/2025", "19:00:00"));
        // Half a zmanit, about 35 minutes, before the 19:49 sunset is about 19:14. So 19:00 falls
        // before Shabbat starts and 19:20 after it.
        assertTrue(shabbatAt("13/06/2025", "19:20:00"));
        assertTrue(shabbatAt("14/06/2025", "20:50:00"));
        assertFalse(shabbatAt("14/06/2025", "21:10:00"));
        assertFalse(shabbatAt("11/06/2025", "20:00:00"));
    }

    @Test
    public void holidaysOnTheirOwnDaysAndWholeDays() throws Exception {
        // 23 September 2025 is a Tuesday and 1 Tishrei, so only the holiday can make this morning
        // hour true.
        assertTrue(shabbatAt("23/09/2025", "08:00:00"));
        // Shavuot on a Friday and erev Pesach on a Saturday count all day
        assertTrue(shabbatAt("26/05/2023", "07:00:00"));
        assertTrue(shabbatAt("27/03/2021", "22:00:00"));
        // erev Sukkot (a Monday) from half a zmanit before sunset, Sukkot until a zmanit after it
        assertFalse(shabbatAt("06/10/2025", "17:20:00"));
        assertTrue(shabbatAt("06/10/2025", "17:55:00"));
        assertTrue(shabbatAt("07/10/2025", "12:00:00"));
        assertFalse(shabbatAt("07/10/2025", "19:30:00"));
    }

    @Test
    public void sunTimesForHaifaMatchNoaasWithinAFewMinutes() {
        Astro astro = new Astro();
        // The columns are year, month, day, the UTC offset in hours that day (3 in Israeli summer
        // time), sunrise and sunset.
        String[][] expected = {{"2025", "6", "21", "3", "05:32", "19:51"}, {"2025", "12", "21", "2", "06:38", "16:38"},
                {"2025", "3", "20", "2", "05:44", "17:52"}, {"2024", "10", "3", "3", "06:36", "18:22"}};
        for (String[] e : expected) {
            String[] sun = astro.Sun(Integer.parseInt(e[2]), Integer.parseInt(e[1]), Integer.parseInt(e[0]), 32.794046, 34.989571, Double.parseDouble(e[3]));
            assertEquals(minutes(e[4]), minutes(sun[0]), 3);
            assertEquals(minutes(e[5]), minutes(sun[1]), 3);
        }
        // 1727913600000 ms is 19999 whole days after 1970, and 2440587.5 + 19999 gives 2460586.5,
        // the Julian day at midnight UTC on 3 October 2024.
        assertEquals(2460586.5, astro.Julianday2(1727913600000L, 0), 1e-6);
    }

    private static int minutes(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3));
    }

    @Test
    public void dateConvertGoesBothWays() throws Exception {
        DateConvert dc = new DateConvert();
        assertEquals("1/1/5785", dc.GregToHeb(3, 10, 2024, false));
        assertEquals("15/8/5785", dc.GregToHeb(13, 4, 2025, false));
        assertEquals("טו ניסן ה'תשפה", dc.GregToHeb(13, 4, 2025, true));
        assertEquals("1/7/5784", dc.GregToHeb(11, 3, 2024, false));
        assertEquals("13/4/2025", dc.HebToGreg(15, 8, 5785));
        assertEquals("11/3/2024", dc.HebToGreg(1, 7, 5784));
        assertEquals("-1", dc.GregToHeb(10, 10, 1582, false));
        assertEquals(30, dc.HebMonthLength(6, 5784));
        assertEquals(0, dc.HebMonthLength(6, 5785));
        assertEquals(30, dc.HebMonthLength(2, 5785));
        assertTrue(dc.IsLeapH(5784));
        assertFalse(dc.IsLeapG(1900));
        assertTrue(dc.IsLeapG(2000));
        // the app's own date format stays in force after a conversion
        DateTime.setDateFormat("yyyy-MM-dd");
        assertEquals("1/1/5785", dc.GregToHeb(3, 10, 2024, false));
        assertEquals("2024-10-03", DateTime.Date(DateTime.DateParse("2024-10-03")));
    }
}
