// Stand-in for B4A's runtime (anywheresoftware.b4a): a small replacement written from its callers.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

/** A panel: a BALayout that holds other views. */
public class PanelWrapper extends ViewWrapper<ViewGroup> {
}
