// Stand-in for B4A's runtime (anywheresoftware.b4a): a small replacement written from its callers.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** One options-menu item of an activity, raising eventName_click. */
public class B4AMenuItem {
    public CharSequence title;
    public Drawable drawable;
    public String eventName;
    public boolean addToBar;
}
