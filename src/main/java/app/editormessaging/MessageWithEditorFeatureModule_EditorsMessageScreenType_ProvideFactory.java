/*
 * Dagger factory for a constant Boolean binding. The instance get and the static provide both
 * return true, so a caller gets the same value with or without an instance.
 */
package app.editormessaging;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class MessageWithEditorFeatureModule_EditorsMessageScreenType_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static MessageWithEditorFeatureModule_EditorsMessageScreenType_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    /**
     * Holder idiom: the single factory is created when create first touches this class, and create
     * then hands that instance out on every call.
     */
    private static final class InstanceHolder {
        private static final MessageWithEditorFeatureModule_EditorsMessageScreenType_ProvideFactory INSTANCE = new MessageWithEditorFeatureModule_EditorsMessageScreenType_ProvideFactory();
    }
}
