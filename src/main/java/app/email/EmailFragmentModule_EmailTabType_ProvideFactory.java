/*
 * Provides a Boolean to Dagger through a stateless factory: get boxes whatever the static provide
 * returns, and provide passes the call straight to EmailFragmentModule.provide.
 */
package app.email;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class EmailFragmentModule_EmailTabType_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static EmailFragmentModule_EmailTabType_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return EmailFragmentModule.provide();
    }

    private static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first touched, in create, so one instance is shared.
         */
        private static final EmailFragmentModule_EmailTabType_ProvideFactory INSTANCE = new EmailFragmentModule_EmailTabType_ProvideFactory();
    }
}
