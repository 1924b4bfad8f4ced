// Stand-in for B4A's runtime (anywheresoftware.b4a): a small replacement written from its callers.
package anywheresoftware.b4a.keywords;

/** The size and scale of the screen that a layout is loaded on. */
public class LayoutValues {
    public int Width, Height;
    public float Scale;
}
