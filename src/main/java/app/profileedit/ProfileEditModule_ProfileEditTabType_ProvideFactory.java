/*
 * Dagger Factory that always yields true: get() delegates to the static provide(), and create()
 * reuses one lazily created instance.
 */
package app.profileedit;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class ProfileEditModule_ProfileEditTabType_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ProfileEditModule_ProfileEditTabType_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    /**
     * The JVM initializes this once, on first access, which keeps a single instance without any
     * locking code.
     */
    private static final class InstanceHolder {
        private static final ProfileEditModule_ProfileEditTabType_ProvideFactory INSTANCE = new ProfileEditModule_ProfileEditTabType_ProvideFactory();
    }
}
