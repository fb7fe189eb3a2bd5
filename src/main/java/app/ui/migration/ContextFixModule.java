/*
 * Supplies a constant true from its single static provide method.
 */
package app.ui.migration;

public abstract class ContextFixModule {
    public static boolean provide() {
        return true;
    }
}
