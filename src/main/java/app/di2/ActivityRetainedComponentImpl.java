/*
 * Retained component that hands out activity component builders linked to itself and to the
 * application component. It exposes one ActivityRetainedLifecycle, created on the first request
 * and then reused for the life of this instance, because its provider is wrapped in DoubleCheck.
 */
package app.di2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import app.di2.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends FragmentComponentBase {
    public final AppComponent singletonComponent;

    public final Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public final ActivityRetainedComponentImpl component = this;

    public ActivityRetainedComponentImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(singletonComponent, component);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }
}
