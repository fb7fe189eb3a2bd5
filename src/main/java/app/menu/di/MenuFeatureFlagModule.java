package app.menu.di;

/**
 * Supplies a boolean flag whose value is always true.
 */
public abstract class MenuFeatureFlagModule {
    public static boolean provide() {
        return true;
    }
}
