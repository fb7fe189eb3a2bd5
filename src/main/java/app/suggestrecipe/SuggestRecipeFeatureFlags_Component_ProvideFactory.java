/*
 * Stateless factory that supplies the constant true: get() boxes the primitive from provide(), and
 * create() returns one shared instance.
 */
package app.suggestrecipe;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class SuggestRecipeFeatureFlags_Component_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static SuggestRecipeFeatureFlags_Component_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    /**
     * The JVM initializes the holder on the first create() call, so every caller receives this
     * same factory.
     */
    private static final class InstanceHolder {
        private static final SuggestRecipeFeatureFlags_Component_ProvideFactory INSTANCE = new SuggestRecipeFeatureFlags_Component_ProvideFactory();
    }
}
