/*
 * Stateless factory that supplies the constant true to the graph: get() wraps provide() in a
 * Boolean, and create() returns one shared instance.
 */
package app.taxonomy;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class TaxonomySelectionFeatureModule_RecipeNormalFlow_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static TaxonomySelectionFeatureModule_RecipeNormalFlow_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    /**
     * The JVM initializes this holder class on first access, so every create() call yields the
     * same factory.
     */
    private static final class InstanceHolder {
        private static final TaxonomySelectionFeatureModule_RecipeNormalFlow_ProvideFactory INSTANCE = new TaxonomySelectionFeatureModule_RecipeNormalFlow_ProvideFactory();
    }
}
