/*
 * Hands out the constant true as a Dagger Factory<Boolean>: get delegates to the static provide,
 * and create returns one shared instance.
 */
package app.search;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class SearchModule_SearchTabType_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static SearchModule_SearchTabType_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    private static final class InstanceHolder {
        /**
         * The nested holder delays building the single instance until create first touches it,
         * since the JVM initializes the class only once.
         */
        private static final SearchModule_SearchTabType_ProvideFactory INSTANCE = new SearchModule_SearchTabType_ProvideFactory();
    }
}
