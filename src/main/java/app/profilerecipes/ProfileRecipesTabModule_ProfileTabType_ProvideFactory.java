/*
 * Provides true through Dagger's Factory; get() boxes the static provide(), and create() gives out
 * one instance kept in a nested holder class.
 */
package app.profilerecipes;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class ProfileRecipesTabModule_ProfileTabType_ProvideFactory implements Factory<Boolean> {
    /**
     * Boxes the primitive from provide() into the Boolean that Factory<Boolean> requires.
     */
    @Override
    public Boolean get() {
        return provide();
    }

    public static ProfileRecipesTabModule_ProfileTabType_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    private static final class InstanceHolder {
        private static final ProfileRecipesTabModule_ProfileTabType_ProvideFactory INSTANCE = new ProfileRecipesTabModule_ProfileTabType_ProvideFactory();
    }
}
