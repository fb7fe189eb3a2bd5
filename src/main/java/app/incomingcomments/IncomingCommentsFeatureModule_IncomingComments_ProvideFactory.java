/*
 * Dagger factory for a constant Boolean: provide returns true, get boxes that value each time, and
 * create returns one instance that the holder class builds on first access.
 */
package app.incomingcomments;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class IncomingCommentsFeatureModule_IncomingComments_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static IncomingCommentsFeatureModule_IncomingComments_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        // Fixed value, so no module instance or dependency is needed.
        return true;
    }

    private static final class InstanceHolder {
        private static final IncomingCommentsFeatureModule_IncomingComments_ProvideFactory INSTANCE = new IncomingCommentsFeatureModule_IncomingComments_ProvideFactory();
    }
}
