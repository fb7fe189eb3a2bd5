/*
 * Supplies true through Dagger's Factory interface; the instance method get and the static provide
 * return the same constant, so callers may use either.
 */
package app.searchingredients;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class SearchIngredientsModule_SearchIngredients_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static SearchIngredientsModule_SearchIngredients_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    private static final class InstanceHolder {
        /**
         * INSTANCE is created when InstanceHolder is first loaded, which happens on the first call
         * to create.
         */
        private static final SearchIngredientsModule_SearchIngredients_ProvideFactory INSTANCE = new SearchIngredientsModule_SearchIngredients_ProvideFactory();
    }
}
