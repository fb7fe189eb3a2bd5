/*
 * Dagger Factory for a Boolean taken from ProfileContextFixFlag.provide(); get() boxes it, and
 * create() returns one instance held in InstanceHolder.
 */
package app.profile;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class ProfileContextFixFlag_Component_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ProfileContextFixFlag_Component_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Forwards on every call, so nothing here fixes the value; it is whatever
     * ProfileContextFixFlag.provide() returns.
     */
    public static boolean provide() {
        return ProfileContextFixFlag.provide();
    }

    private static final class InstanceHolder {
        private static final ProfileContextFixFlag_Component_ProvideFactory INSTANCE = new ProfileContextFixFlag_Component_ProvideFactory();
    }
}
