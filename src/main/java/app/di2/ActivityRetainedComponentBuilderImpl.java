/*
 * Builder for the retained component. It holds the application component from construction and
 * requires a SavedStateHandleHolder to be supplied before build(), which then creates an
 * ActivityRetainedComponentImpl over the application component. A null holder is rejected with
 * NullPointerException when set, and a missing one with IllegalStateException at build time.
 */
package app.di2;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import app.di2.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final AppComponent singletonComponent;

    public SavedStateHandleHolder savedStateHandle;

    public ActivityRetainedComponentBuilderImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(
            SavedStateHandleHolder handle) {
        this.savedStateHandle = checkNotNull(handle);
        return this;
    }

    @Override
    public FragmentComponentBase build() {
        checkBuilderRequirement(savedStateHandle, SavedStateHandleHolder.class);
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
