/*
 * Collects a SavedStateHandle and a ViewModelLifecycle, each required and rejected if null, then
 * builds a ViewModelFactoryMap bound to the application and retained-activity components. Both
 * setters return this, so calls can be chained.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import app.di2.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final AppComponent component;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(
            AppComponent component, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.component = component;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    public ViewModelComponentBase build() {
        // build throws if either setter was skipped, although only the handle is passed on to
        // ViewModelFactoryMap.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelFactoryMap(component, activityRetainedComponent, savedStateHandle);
    }
}
