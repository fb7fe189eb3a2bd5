/*
 * Gives MainActivity one-time dependency injection through a lazily built Hilt activity component
 * manager. The constructor registers a listener that calls inject once a context is available.
 * inject then casts the generated component to the MainActivity injector and fills the activity's
 * fields. onCreate fetches the saved-state holder tied to that component and onDestroy clears it.
 * The default ViewModel factory is routed through Hilt.
 */
package app.injection;

import com.braderel.android.R;
import app.di2.ActivityComponentImpl;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseActivity;
import com.braderel.android.ui.main.MainActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Base activity that injects MainActivity's dependencies from the generated component.
 */
public abstract class InjectedActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public InjectedActivity() {
        // Layout resource id
        super(R.layout.activity);
        // The cast means only MainActivity can extend this class; any other subclass fails with
        // ClassCastException while it is being constructed.
        addOnContextAvailableListener(new ContextAvailableListener((MainActivity) this));
    }

    /**
     * volatile so that the double-checked locking in componentManager hands other threads a fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Set before injecting, so a repeated call does nothing. If injection throws, the call is not
     * retried.
     */
    public boolean injected = false;

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The first null check avoids locking once the manager exists. The second check, made
        // under lock, stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so Hilt-provided ViewModels come from the component and
        // all others fall back to the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            final MainActivityGeneratedInjector injector = (MainActivityGeneratedInjector) generatedComponent();
            final MainActivity activity = (MainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            ((ActivityComponentImpl) injector).injectMainActivity(activity);
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application implements dagger.hilt.internal.GeneratedComponentManagerHolder; otherwise it stays
        // null and onDestroy skips clearing.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
            final SavedStateHandleHolder handle = componentManager().getSavedStateHandleHolder();

            savedStateHandleHolder = handle;

            // An invalid holder is given this activity's default creation extras so that
            // saved-state handles can be built from them.
            if (handle.isInvalid()) {
                handle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
