// Stand-in for B4A's runtime (anywheresoftware.b4a): a small replacement written from its callers.
package anywheresoftware.b4a.objects;

import android.widget.ToggleButton;

public class CompoundButtonWrapper {
    /** A button that stays on or off. */
    public static class ToggleButtonWrapper extends TextViewWrapper<ToggleButton> {
        public boolean getChecked() {
            return getObject().isChecked();
        }

        public void setChecked(boolean checked) {
            getObject().setChecked(checked);
        }
    }
}
