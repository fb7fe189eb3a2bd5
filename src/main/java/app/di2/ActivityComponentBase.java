package app.di2;

import app.injection.MainActivityGeneratedInjector;

import java.util.Map;

/**
 * Abstract activity component that ActivityComponentImpl extends. Besides the interfaces of
 * ActivityComponent it declares the view-model keys of the activity scope.
 */
public abstract class ActivityComponentBase extends ActivityComponent implements MainActivityGeneratedInjector {
    public abstract Map<Class<?>, Boolean> getViewModelKeys();
}
