// Stand-in for B4A's runtime (anywheresoftware.b4a): a small replacement written from its callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.TextView;

/** Any view; the text members work on views that show text. */
public class B4XViewWrapper extends ViewWrapper<View> {
    public String getText() {
        return ((TextView) getObject()).getText().toString();
    }

    public void setText(CharSequence text) {
        ((TextView) getObject()).setText(text);
    }

    public void setTextColor(int color) {
        ((TextView) getObject()).setTextColor(color);
    }
}
