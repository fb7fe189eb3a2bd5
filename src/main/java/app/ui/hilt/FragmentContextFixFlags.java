/*
 * Supplies a constant flag; provide returns true on every call.
 */
package app.ui.hilt;

public abstract class FragmentContextFixFlags {

    public static boolean provide() {
        return true;
    }
}
