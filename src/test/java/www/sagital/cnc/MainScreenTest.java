/*
 * Checks the main screen on a freshly started app: the first layout, the logo cross-fade timer,
 * the language chooser and its stored choice, the back key's two-step exit, the outgoing links and
 * the interstitial ad with its countdown. Time is driven by idling the main looper. Static fields
 * on main such as _lastbackclick and _lastadshown are moved back in time to reach later branches
 * without real waiting.
 */
package www.sagital.cnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.ImageView;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The main screen: start, logo, language, back key, links and ads. */
public class MainScreenTest extends AppTest {
    /**
     * A file in the app's internal directory, where the database and the language choice are kept.
     */
    private File internal(String name) {
        return new File(app.getFilesDir(), name);
    }

    private void back() {
        // Goes through onKeyDown as the system would, then idles a second so that any panel slide
        // finishes.
        app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(1);
    }

    private Object logo(String name) throws Exception {
        // The bitmap behind an image view, compared by identity with the icons main holds.
        return ((BitmapDrawable) ((ImageView) view(name)).getDrawable()).getBitmap();
    }

    @Test
    public void startShowsTheLabelledMainScreen() throws Exception {
        assertTrue(internal("imachinist.db").exists());
        assertEquals(Arrays.asList("MILLING", "DRILLING", "TURNING", "THREADS", "TOLERANCES", "MORE APPS", "CNC - JOBS"),
                Arrays.asList(text("mainbtn1"), text("mainbtn2"), text("mainbtn3"), text("mainbtn4"), text("mainbtn5"), text("mainbtn6"), text("mainbtn7")));
        assertEquals("THREADS  DATA", text("threadstitle"));
        assertEquals("Press again to Exit.", main._exittoast);
        assertEquals("(mm)", text("millmm"));
        assertEquals(0, view("mainpnl").getTop());
        // Panels other than the main one wait below its bottom edge until opened.
        assertTrue(app._tolpnl.getTop() >= view("mainpnl").getHeight());
        assertTrue(app._mainlogo1.getVisible());
        assertFalse(app._mainlogo2.getVisible());
        // The ad is loaded at start only when _isshabbat is false.
        assertEquals(!main._isshabbat, app._iad.getReady());
        // The tag holds the index of the icon shown; it starts as the string 0 and later holds a
        // number.
        assertEquals("0", app._mainlogo1.getTag());
        assertNotNull(logo("mainlogo1"));
    }

    @Test
    public void logoCrossFadesThroughTheIconsEveryFiveSeconds() throws Exception {
        // Each swap brings the hidden logo to the front and loads the newly hidden one with the
        // next icon: logo 1 gets icon 2, then logo 2 gets icon 0, then logo 1 gets icon 1, so the
        // index wraps from 2 to 0.
        idle(6.1);
        assertFalse(app._mainlogo1.getVisible());
        assertTrue(app._mainlogo2.getVisible());
        assertSame(app._mainicon[2].getObject(), logo("mainlogo1"));
        assertEquals(2, app._mainlogo1.getTag());
        idle(5);
        assertTrue(app._mainlogo1.getVisible());
        assertFalse(app._mainlogo2.getVisible());
        assertSame(app._mainicon[0].getObject(), logo("mainlogo2"));
        idle(5);
        assertTrue(app._mainlogo2.getVisible());
        assertSame(app._mainicon[1].getObject(), logo("mainlogo1"));
    }

    @Test
    public void chosenLanguageRelabelsTheScreensAndIsKept() throws Exception {
        child("mainpnl", "LANG").performClick();
        idle(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The chooser lists seven languages; the one at index 1 gives the German labels checked
        // below.
        assertEquals(7, shadowOf(dialog).getItems().length);
        shadowOf(dialog).clickOnItem(1);
        idle(0);
        assertEquals("FRÄSEN", text("mainbtn1"));
        assertEquals("BOHRUNG", text("tolhole"));
        // The choice is stored as its index in selectedlanguage.txt, which the restart below reads
        // back.
        assertEquals("1", anywheresoftware.b4a.keywords.Common.File.ReadString(app.getFilesDir().getPath(), "selectedlanguage.txt"));

        app = start();
        assertEquals("FRÄSEN", text("mainbtn1"));
        child("mainpnl", "LANG").performClick();
        idle(0);
        // Cancelling the chooser keeps the current language.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        idle(0);
        assertEquals("FRÄSEN", text("mainbtn1"));
    }

    @Test
    public void missingLanguageFileFallsBackToEnglish() throws Exception {
        try (FileWriter w = new FileWriter(internal("selectedlanguage.txt"))) {
            // Index 7 is past the seven choices, 0 to 6, so loading the language fails.
            w.write("7");
        }
        app = start();
        // The failure shows a toast, and both the labels and the titles fall back to English.
        assertEquals("Error occurred while loading language.", ShadowToast.getTextOfLatestToast());
        assertEquals("MILLING", text("mainbtn1"));
        assertEquals("CUTTING  DATA  DRILLING", main._drillingtitle);
    }

    @Test
    public void backClosesTheOpenPanelThenExitsOnASecondPress() throws Exception {
        click("mainbtn5");
        idle(1);
        assertEquals(0, app._tolpnl.getTop());
        // The first back closes the open panel and sets _fenster to main.
        back();
        assertEquals("main", main._fenster);
        assertTrue(app._tolpnl.getTop() >= view("mainpnl").getHeight());
        back();
        // With no panel open, back only shows the exit toast.
        assertEquals("Press again to Exit.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // Moving the last press 3 s into the past makes the next press too late to exit, so it
        // only arms the exit again; the press right after it ends the process.
        main._lastbackclick -= 3000;
        back();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        back();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        ShadowProcess.clearKilledProcesses();
    }

    @Test
    public void linksOpenTheStoreTheJobsPageAndShare() throws Exception {
        click("mainbtn6");
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // More apps opens the store's developer page as a view intent typed text/html.
        assertEquals("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID", i.getDataString());
        assertEquals("text/html", i.getType());
        click("mainbtn7");
        assertEquals("http://jobs.example/cncjobs/index.html", shadowOf(app).getNextStartedActivity().getDataString());
        child("mainpnl", "Like").performClick();
        assertEquals("https://play.google.com/store/apps/details?id=www.sagital.cnc", shadowOf(app).getNextStartedActivity().getDataString());
        child("mainpnl", "Share").performClick();
        i = shadowOf(app).getNextStartedActivity();
        // Share wraps a send intent in a chooser, and its text carries the app's store link.
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=www.sagital.cnc"));
    }

    /**
     * Counts the interstitials shown by the message logged under the B4A tag.
     */
    private int adsShown() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
            n += item.msg.equals("interstitial ad shown") ? 1 : 0;
        return n;
    }

    @Test
    public void interstitialFollowsACountdownAtMostOnceAMinute() throws Exception {
        // Forces a day that is not Shabbat and loads the ad, so the outcome does not depend on the
        // check made at start.
        main._isshabbat = false;
        app._iad.LoadAd(app.activityBA);
        click("mainbtn4");
        idle(2.1);
        assertTrue(app._adpanel.getVisible());
        // About two seconds after a panel opens, the ad panel appears along the bottom with a
        // countdown starting at 3.
        assertEquals("3", text("adcount"));
        assertEquals(view("mainpnl").getHeight() - app._adpanel.getHeight(), app._adpanel.getTop());
        idle(1);
        assertEquals("2", text("adcount"));
        idle(1);
        assertEquals("1", text("adcount"));
        assertEquals(0, adsShown());
        // Once the countdown ends, the panel hides, the ad is shown once and the next ad is ready
        // again.
        idle(1.5);
        assertFalse(app._adpanel.getVisible());
        assertEquals(1, adsShown());
        assertTrue(app._iad.getReady());

        back();
        click("mainbtn1");
        // Opening another panel within the minute shows no ad.
        idle(3);
        assertFalse(app._adpanel.getVisible());
        assertEquals(1, adsShown());
        // Moving the last ad a minute into the past lets the next panel bring the ad panel back.
        main._lastadshown -= 60000;
        back();
        click("mainbtn2");
        idle(2.1);
        assertTrue(app._adpanel.getVisible());
    }

    @Test
    public void noAdOnShabbat() throws Exception {
        main._isshabbat = true;
        app._iad.LoadAd(app.activityBA);
        click("mainbtn5");
        idle(6);
        child("mainpnl", "Chamfer").performClick();
        idle(3);
        // On Shabbat the ad panel stays below the screen through two panel openings, and no ad is
        // shown.
        assertTrue(app._adpanel.getTop() > view("mainpnl").getHeight());
        assertEquals(0, adsShown());
    }
}
