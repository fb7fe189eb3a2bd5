/*
 * A Dagger factory whose value is always true; create returns one shared instance kept in a nested
 * holder, and get boxes the static provide result, so both paths give the same answer.
 */
package app.usernamesettings;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class UserNameSettingsModule_UserNameSettingsTabType_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static UserNameSettingsModule_UserNameSettingsTabType_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    /**
     * The instance is made lazily, when create first loads this class.
     */
    private static final class InstanceHolder {
        private static final UserNameSettingsModule_UserNameSettingsTabType_ProvideFactory INSTANCE = new UserNameSettingsModule_UserNameSettingsTabType_ProvideFactory();
    }
}
