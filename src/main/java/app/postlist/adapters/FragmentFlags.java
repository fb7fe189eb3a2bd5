/*
 * Static flag provider whose provide method always returns true.
 */
package app.postlist.adapters;

@SuppressWarnings("MethodIsStatic")
public abstract class FragmentFlags {
    public static boolean provide() {
        return true;
    }
}
