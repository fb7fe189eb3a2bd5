/*
 * A Dagger factory that always yields true; callers get the one instance from create, and get
 * returns provide's value boxed as a Boolean.
 */
package app.whattocook;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class CalendarFeatureModule_CalendarTabType_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static CalendarFeatureModule_CalendarTabType_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    /**
     * Class-loading makes the single instance on first access, with no explicit locking.
     */
    private static final class InstanceHolder {
        private static final CalendarFeatureModule_CalendarTabType_ProvideFactory INSTANCE = new CalendarFeatureModule_CalendarTabType_ProvideFactory();
    }
}
