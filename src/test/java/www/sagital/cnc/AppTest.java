package www.sagital.cnc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Starts the app as a new process would and drives it through its views. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected main app;

    @Before
    public void startApp() throws Exception {
        app = start();
    }

    /** Closes the database, as the end of the process would. */
    @After
    public void closeDatabase() throws Exception {
        if (main._sql != null && main._sql._sqlenter().IsInitialized())
            main._sql._sqlenter().Close();
    }

    /** Ends the last process, clears what a process keeps in static fields, then starts main and runs its create. */
    main start() throws Exception {
        closeDatabase();
        main.processBA = null;
        main.mostCurrent = null;
        main.isFirst = true;
        Field run = main.class.getDeclaredField("processGlobalsRun");
        run.setAccessible(true);
        run.set(null, false);
        main m = Robolectric.buildActivity(main.class).setup().get();
        idle(0);
        return m;
    }

    static void idle(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** The view the layout bound to the field _name. */
    <T extends View> T view(String name) throws Exception {
        @SuppressWarnings("unchecked")
        T v = (T) ((AbsObjectWrapper<?>) main.class.getField("_" + name).get(app)).getObject();
        return v;
    }

    /** A view with no field of its own: the child of the panel showing that text or, for a clear label, with that tag. */
    View child(String panel, String textOrTag) throws Exception {
        android.view.ViewGroup g = view(panel);
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(textOrTag)
                    || v.getClass() == TextView.class && textOrTag.equals(v.getTag()))
                return v;
        }
        throw new AssertionError("no " + textOrTag + " in " + panel);
    }

    /** Taps the list's item that shows value. */
    void pick(String list, String value) throws Exception {
        android.widget.ListView lv = view(list);
        for (int i = 0; i < lv.getCount(); i++) {
            if (lv.getItemAtPosition(i).toString().equals(value)) {
                lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
                idle(0);
                return;
            }
        }
        throw new AssertionError("no " + value + " in " + list);
    }

    java.util.List<String> items(String list) throws Exception {
        android.widget.ListView lv = view(list);
        java.util.List<String> items = new java.util.ArrayList<String>();
        for (int i = 0; i < lv.getCount(); i++)
            items.add(lv.getItemAtPosition(i).toString());
        return items;
    }

    String text(String name) throws Exception {
        return ((TextView) view(name)).getText().toString();
    }

    void click(String name) throws Exception {
        view(name).performClick();
        idle(0);
    }

    /** Focuses the field and types the text into it, as a person does. */
    void type(String name, String value) throws Exception {
        TextView t = view(name);
        t.requestFocus();
        t.setText(value);
        idle(0);
    }
}
