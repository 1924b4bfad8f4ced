// Stand-in for B4A's runtime (anywheresoftware.b4a): a small replacement written from its callers.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.collections.List;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;

/** B4A's keywords. All are static: class modules call them through a null reference. */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final String CRLF = "\n";
    public static final float Density = Resources.getSystem().getDisplayMetrics().density;
    // Classes of static members, reached through these fields as B4A code does.
    public static final DateTime DateTime = null;
    public static final anywheresoftware.b4a.objects.streams.File File = null;
    public static final KeyCodes KeyCodes = null;

    public static class Colors {
        public static final int White = android.graphics.Color.WHITE;

        public static int RGB(int r, int g, int b) {
            return android.graphics.Color.rgb(r, g, b);
        }

        public static int ARGB(int a, int r, int g, int b) {
            return android.graphics.Color.argb(a, r, g, b);
        }
    }

    public static class Gravity {
        public static final int CENTER = android.view.Gravity.CENTER;
    }

    public static class DialogResponse {
        public static final int POSITIVE = -1;
        public static final int CANCEL = -3;
    }

    public static class Regex {
        public static String[] Split(String pattern, String text) {
            return text.split(pattern);
        }
    }

    /** The number with at least minInts integer digits and minFracs to maxFracs decimals. */
    public static String NumberFormat2(double number, int minInts, int maxFracs, int minFracs, boolean grouping) {
        DecimalFormat f = new DecimalFormat("", DecimalFormatSymbols.getInstance(BA.cul));
        f.setMinimumIntegerDigits(minInts);
        f.setMaximumFractionDigits(maxFracs);
        f.setMinimumFractionDigits(minFracs);
        f.setGroupingUsed(grouping);
        return f.format(number);
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double TanD(double degrees) {
        return Math.tan(Math.toRadians(degrees));
    }

    /** Percent of the activity's width, in pixels. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.activityBA().vg.getWidth());
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.activityBA().vg.getHeight());
    }

    /** Resumes the sub after the given milliseconds. */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                ba.resume(rs, null);
            }
        }, milliseconds);
    }

    /** Resumes the sub, with the event's parameters, when the event is next raised. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        // The sender argument is ignored, so the sub resumes on this event from any sender. B4A's
        // Wait For (Sender) form waits only for that object's event.
        ba.waitFor(event, rs);
    }

    private static Context context(BA ba) {
        BA a = ba.activityBA();
        return a.activity != null ? a.activity : a.context;
    }

    /** A list dialog; raises inputlist_result with the chosen index, or CANCEL. */
    public static void InputListAsync(List items, CharSequence title, int checkedItem, final BA ba, boolean cancelable) {
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++)
            texts[i] = BA.ObjectToCharSequence(items.Get(i));
        // checkedItem is ignored, so the items show as a plain list with nothing preselected.
        // B4A's InputList marks that index as chosen, with -1 for none.
        Dialog d = new AlertDialog.Builder(context(ba)).setTitle(title).setCancelable(cancelable)
                .setItems(texts, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ba.raiseEventFromUI(null, "inputlist_result", which);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        ba.raiseEventFromUI(null, "inputlist_result", DialogResponse.CANCEL);
                    }
                }).create();
        Msgbox.show(d);
    }

    /** A message dialog with an OK button; raises msgbox_result. */
    public static void MsgboxAsync(CharSequence message, CharSequence title, final BA ba) {
        Dialog d = new AlertDialog.Builder(context(ba)).setTitle(title).setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ba.raiseEventFromUI(null, "msgbox_result", DialogResponse.POSITIVE);
                    }
                }).create();
        Msgbox.show(d);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void StartActivity(BA ba, Object activity) {
        // Only an Intent is taken here. B4A's StartActivity also accepts an activity module or its
        // name.
        Intent intent = (Intent) activity;
        Context c = context(ba);
        if (c == BA.applicationContext)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(intent);
    }

    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.setObject(new ArrayList<Object>(Arrays.asList(array)));
        return list;
    }
}
