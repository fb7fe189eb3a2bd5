/*
 * Dagger factory for a Boolean that is always true: the static provide returns the constant, get
 * boxes it, and create hands out one shared instance.
 */
package app.language;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class FeatureModule_LanguageTabType_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static FeatureModule_LanguageTabType_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    private static final class InstanceHolder {
        /**
         * Built once, when the JVM first initializes this holder class on the first create() call.
         */
        private static final FeatureModule_LanguageTabType_ProvideFactory INSTANCE = new FeatureModule_LanguageTabType_ProvideFactory();
    }
}
