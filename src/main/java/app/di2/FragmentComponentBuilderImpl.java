/*
 * Builder for fragment components, created by ActivityComponentImpl with all three ancestor
 * components already set. The caller must pass a non-null fragment before build(). build() checks
 * that requirement and throws IllegalStateException if it was skipped, then creates a
 * FragmentComponentImpl from the ancestors, returning a new component on each call.
 */
package app.di2;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final AppComponent singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public Fragment fragment;

    public FragmentComponentBuilderImpl(
            AppComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
        this.fragment = checkNotNull(fragment);
        return this;
    }

    @Override
    public SingletonComponentBase build() {
        checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent);
    }
}
