/*
 * Exposes a static provide method that returns true unconditionally and holds no state.
 */
package app.ui.hilt2;

public abstract class DefaultProvider{
    public static boolean provide(){
        return true;
    }

}
