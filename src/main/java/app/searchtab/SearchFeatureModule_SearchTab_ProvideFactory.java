/*
 * Returns true from every call: provide is static, get wraps it for Dagger, and create gives back
 * the one lazily built instance.
 */
package app.searchtab;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class SearchFeatureModule_SearchTab_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static SearchFeatureModule_SearchTab_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    private static final class InstanceHolder {
        /**
         * The JVM initializes InstanceHolder once, on the first call to create, and builds this
         * shared factory then.
         */
        private static final SearchFeatureModule_SearchTab_ProvideFactory INSTANCE = new SearchFeatureModule_SearchTab_ProvideFactory();
    }
}
