// Stand-in for B4A's runtime (anywheresoftware.b4a): a small replacement written from its callers.
package anywheresoftware.b4a;

/** An activity module, which takes the menu items its code adds. */
public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
