/*
 * Supplies true as a Dagger Factory; the boxed value from get() and the primitive from provide()
 * are the same, and create() hands back a shared instance.
 */
package app.profilefollow;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class ProfileFollowDetailFeatureModule_FollowDetailTabType_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * Returns the holder's instance, so every caller shares one object.
     */
    public static ProfileFollowDetailFeatureModule_FollowDetailTabType_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    private static final class InstanceHolder {
        private static final ProfileFollowDetailFeatureModule_FollowDetailTabType_ProvideFactory INSTANCE = new ProfileFollowDetailFeatureModule_FollowDetailTabType_ProvideFactory();
    }
}
