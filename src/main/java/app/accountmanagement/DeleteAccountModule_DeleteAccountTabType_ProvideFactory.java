/*
 * A Dagger factory for a Boolean binding that is always true. get boxes the static provide(), and
 * create returns one shared instance instead of building a new one.
 */
package app.accountmanagement;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class DeleteAccountModule_DeleteAccountTabType_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static DeleteAccountModule_DeleteAccountTabType_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    /**
     * Holder idiom: the JVM builds INSTANCE lazily, and thread-safely, when create() first reads
     * it.
     */
    private static final class InstanceHolder {
        private static final DeleteAccountModule_DeleteAccountTabType_ProvideFactory INSTANCE = new DeleteAccountModule_DeleteAccountTabType_ProvideFactory();
    }
}
