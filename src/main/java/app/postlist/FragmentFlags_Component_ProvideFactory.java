/*
 * Dagger Factory that passes through PostListKeyModule.provide(): get() boxes its result, and
 * create() returns a single lazily built instance.
 */
package app.postlist;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class FragmentFlags_Component_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static FragmentFlags_Component_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * No value is stored here; each call asks PostListKeyModule again.
     */
    public static boolean provide() {
        return PostListKeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final FragmentFlags_Component_ProvideFactory INSTANCE = new FragmentFlags_Component_ProvideFactory();
    }
}
