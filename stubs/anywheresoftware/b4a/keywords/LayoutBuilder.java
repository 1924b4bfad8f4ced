// Stand-in for B4A's runtime (anywheresoftware.b4a): a small replacement written from its callers.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Loads a layout: the asset NAME.bal, a text table with one view a line and the tab-separated
 * columns name, type, parent, event name, tag, text, text size, text colour, background colour and
 * image ("-" for none). Parents come before their children; later views are drawn on top.
 */
public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<View> vw;

        ViewWrapperAndAnchor(View view) {
            vw = new ViewWrapper<View>();
            vw.setObject(view);
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /**
     * Scales every view and its text from the 320 x 480 dip screen the layout was made on to this
     * one, by the scale rate's share of the difference.
     */
    public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
        android.util.DisplayMetrics dm = android.content.res.Resources.getSystem().getDisplayMetrics();
        // The whole screen's size in dip stands in for 100%x + 100%y here, whereas B4A's AutoScale
        // formula uses the activity's width and height. For example, 1080 x 1920 pixels at scale 3
        // is 1000 dip, a delta of 0.25, and a rate of 0.3 scales everything by 1.075.
        double delta = (dm.widthPixels + dm.heightPixels) / BALayout.getDeviceScale() / (320 + 480.0) - 1;
        float scale = (float) (1 + scaleRate * delta);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<View> w = v.vw;
            w.setLeft(Math.round(w.getLeft() * scale));
            w.setTop(Math.round(w.getTop() * scale));
            w.setWidth(Math.round(w.getWidth() * scale));
            w.setHeight(Math.round(w.getHeight() * scale));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize() * scale);
            }
        }
    }

    public static void loadLayout(String name, final BA ba, BALayout root) throws Exception {
        Context context = ba.activity;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        // The layout comes from a tab-separated text asset in this stub. B4A's own .bal files are
        // binary files written by its visual designer.
        for (Object o : File.ReadList(File.getDirAssets(), name + ".bal").getObject()) {
            String line = (String) o;
            if (line.trim().isEmpty() || line.startsWith("#"))
                continue;
            String[] c = line.split("\t");
            View v = create(context, c[1]);
            v.setId(++ViewWrapper.lastId);
            if (!c[4].equals("-"))
                v.setTag(c[4]);
            else
                v.setTag("");
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                if (t instanceof ToggleButton && !c[5].equals("-")) {
                    ToggleButton tb = (ToggleButton) t;
                    tb.setTextOff(c[5].split("\\|")[0]);
                    tb.setTextOn(c[5].split("\\|")[1]);
                    tb.setChecked(false);
                } else if (!c[5].equals("-")) {
                    t.setText(c[5]);
                }
                t.setTextSize(Float.parseFloat(c[6]));
                if (!c[7].equals("-"))
                    t.setTextColor(Color.parseColor(c[7]));
            }
            if (!c[8].equals("-"))
                v.setBackgroundColor(Color.parseColor(c[8]));
            if (!c[9].equals("-")) {
                try (InputStream in = File.OpenInput(File.getDirAssets(), c[9])) {
                    ((ImageView) v).setImageBitmap(BitmapFactory.decodeStream(in));
                }
            }
            ViewGroup parent = c[2].equals("activity") ? root : (ViewGroup) views.get(c[2]).vw.getObject();
            // Every view starts at 0,0 with no size, so its place comes only from the designer
            // script run below. In B4A the layout file itself holds each view's position and size.
            parent.addView(v, new BALayout.LayoutParams(0, 0, 0, 0));
            if (!c[3].equals("-"))
                wireEvents(ba, v, c[3].toLowerCase(BA.cul));
            views.put(c[0], new ViewWrapperAndAnchor(v));
        }
        LayoutValues lv = new LayoutValues();
        lv.Width = root.getWidth();
        lv.Height = root.getHeight();
        lv.Scale = BALayout.getDeviceScale();
        Class.forName(ba.packageName + ".designerscripts.LS_" + name)
                .getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class, java.util.Map.class, int.class, int.class, float.class)
                .invoke(null, ba, root, lv, new HashMap<Object, Object>(), views, lv.Width, lv.Height, lv.Scale);
        for (java.util.Map.Entry<String, ViewWrapperAndAnchor> e : views.entrySet()) {
            Field f;
            try {
                f = ba.activity.getClass().getField("_" + e.getKey());
            } catch (NoSuchFieldException ex) {
                continue;
            }
            f.set(ba.activity, AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<?>) f.getType().getDeclaredConstructor().newInstance(), e.getValue().vw.getObject()));
        }
    }

    private static View create(Context context, String type) {
        switch (type) {
            case "Panel":
                return new BALayout(context);
            case "Button":
                return plain(new Button(context));
            case "ToggleButton":
                return plain(new ToggleButton(context));
            case "EditText": {
                EditText e = new EditText(context);
                e.setSingleLine(true);
                e.setPadding(4, 0, 4, 0);
                return e;
            }
            case "ImageView": {
                ImageView i = new ImageView(context);
                i.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return i;
            }
            case "ListView":
                return new ListView(context);
            default:
                return plain(new TextView(context));
        }
    }

    private static TextView plain(TextView t) {
        t.setMinHeight(0);
        t.setMinimumHeight(0);
        t.setMinWidth(0);
        t.setMinimumWidth(0);
        t.setPadding(0, 0, 0, 0);
        t.setGravity(Gravity.CENTER);
        return t;
    }

    /** Connects the view's events to the subs named eventName_click and so on that exist. */
    private static void wireEvents(final BA ba, final View v, final String event) {
        if (ba.subExists(event + "_click"))
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ba.raiseEvent(v, event + "_click");
                }
            });
        if (ba.subExists(event + "_focuschanged"))
            v.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View view, boolean hasFocus) {
                    ba.raiseEvent(v, event + "_focuschanged", hasFocus);
                }
            });
        if (ba.subExists(event + "_textchanged"))
            ((TextView) v).addTextChangedListener(new TextWatcher() {
                private String old;

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(v, event + "_textchanged", old, s.toString());
                }
            });
        if (ba.subExists(event + "_itemclick"))
            ((ListView) v).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ba.raiseEvent(v, event + "_itemclick", position, parent.getItemAtPosition(position));
                }
            });
    }
}
