// Stand-in for B4A's runtime (anywheresoftware.b4a): a small replacement written from its callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/** A list of single-line items, each styled like getSingleLineLayout().Label. */
public class ListViewWrapper extends ViewWrapper<ListView> {
    public static class SingleLineLayout {
        public LabelWrapper Label = new LabelWrapper();
    }

    private final SingleLineLayout singleLine = new SingleLineLayout();
    private final ArrayList<CharSequence> items = new ArrayList<CharSequence>();
    private final BaseAdapter adapter = new BaseAdapter() {
        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            TextView template = singleLine.Label.getObject();
            TextView t = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            t.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (t.getResources().getDisplayMetrics().density * 50)));
            t.setTextSize(0, template.getTextSize());
            t.setTextColor(template.getTextColors());
            t.setGravity(template.getGravity());
            t.setText(items.get(position));
            return t;
        }
    };

    @Override
    public void setObject(ListView listView) {
        super.setObject(listView);
        singleLine.Label.setObject(new TextView(listView.getContext()));
        listView.setAdapter(adapter);
    }

    public SingleLineLayout getSingleLineLayout() {
        return singleLine;
    }

    public void AddSingleLine(CharSequence text) {
        items.add(text);
        adapter.notifyDataSetChanged();
    }

    /** The value that was added at that position. */
    public Object GetItem(int index) {
        return items.get(index);
    }

    public void Clear() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public int getSize() {
        return items.size();
    }

    public void SetSelection(int position) {
        getObject().setSelection(position);
    }
}
