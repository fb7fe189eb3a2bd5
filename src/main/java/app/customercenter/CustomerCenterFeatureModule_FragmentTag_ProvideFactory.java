/*
 * A Dagger factory for a Boolean binding that is always true. get boxes the static provide(), and
 * create hands out one instance shared by every caller.
 */
package app.customercenter;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class CustomerCenterFeatureModule_FragmentTag_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static CustomerCenterFeatureModule_FragmentTag_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    /**
     * Holder idiom: the JVM initializes INSTANCE lazily, and thread-safely, the first time
     * create() reads it.
     */
    private static final class InstanceHolder {
        private static final CustomerCenterFeatureModule_FragmentTag_ProvideFactory INSTANCE = new CustomerCenterFeatureModule_FragmentTag_ProvideFactory();
    }
}
