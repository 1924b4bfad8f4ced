// Stand-in for B4A's runtime (anywheresoftware.b4a): a small replacement written from its callers.
package anywheresoftware.b4a;

/** A class module. */
public interface B4AClass {
    BA getActivityBA();

    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        public BA getActivityBA() {
            return ba.activityBA();
        }
    }
}
