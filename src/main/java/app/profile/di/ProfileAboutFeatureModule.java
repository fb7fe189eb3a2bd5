package app.profile.di;

/**
 * Supplies a boolean flag that is always true.
 */
public abstract class ProfileAboutFeatureModule {
    public static boolean provide() {
        return true;
    }
}
