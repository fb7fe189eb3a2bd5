/*
 * Supplies the constant true to Dagger; get forwards to the static provide, so both paths give the
 * same value.
 */
package app.language;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class ScreenModule_ChooseLanguageTabType_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ScreenModule_ChooseLanguageTabType_ProvideFactory create() {
        // Every call returns the same instance, which is made lazily through InstanceHolder's
        // class initialization.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    private static final class InstanceHolder {
        private static final ScreenModule_ChooseLanguageTabType_ProvideFactory INSTANCE = new ScreenModule_ChooseLanguageTabType_ProvideFactory();
    }
}
