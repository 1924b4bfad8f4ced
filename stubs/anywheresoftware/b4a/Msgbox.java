// Stand-in for B4A's runtime (anywheresoftware.b4a): a small replacement written from its callers.
package anywheresoftware.b4a;

import android.app.Dialog;

/** Keeps the dialog that is open, so that a pausing activity can close it. */
public class Msgbox {
    public static boolean isDismissing;
    static Dialog visible;

    public static void show(Dialog dialog) {
        visible = dialog;
        dialog.show();
    }

    public static void dismiss(boolean onlyIfNotDismissing) {
        if (visible != null && visible.isShowing()) {
            isDismissing = true;
            visible.dismiss();
        }
        visible = null;
    }
}
