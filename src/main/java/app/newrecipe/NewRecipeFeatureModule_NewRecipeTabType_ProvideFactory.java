/*
 * Dagger factory that always yields true: provide returns the literal, get boxes it, and create
 * returns one lazily built shared instance.
 */
package app.newrecipe;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class NewRecipeFeatureModule_NewRecipeTabType_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static NewRecipeFeatureModule_NewRecipeTabType_ProvideFactory create() {
        // The holder class is initialized on first access, so the single instance does not exist
        // until this call.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    private static final class InstanceHolder {
        private static final NewRecipeFeatureModule_NewRecipeTabType_ProvideFactory INSTANCE = new NewRecipeFeatureModule_NewRecipeTabType_ProvideFactory();
    }
}
