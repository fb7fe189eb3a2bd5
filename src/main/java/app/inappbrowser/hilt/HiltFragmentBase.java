/*
 * Adds Hilt support to the in-app browser fragment: a component manager created once, a Hilt
 * context wrapper, and one injection into InAppBrowserFragment through the generated component.
 * Attaching builds the wrapper and then injects. The wrapped context is then returned by
 * getContext and used by the inflater. View models come from Hilt's factory, which wraps the
 * default one.
 */
package app.inappbrowser.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.R;
import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.inappbrowser.InAppBrowserFragment;

import app.di2.FragmentComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built by ensureContextWrapper on the first attach and kept afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * Records the Hilt context-fix flag at wrapper creation; getContext uses it when the base
     * context is null.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile for the double-checked creation in componentManager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase() {
        // Uses the same in-app browser layout as the bottom-sheet variant.
        super(R.layout.fragment_inapp_browser);
    }

    public final void ensureContextWrapper() {
        // Later calls leave the first wrapper in place, so its activity stays fixed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        // Checked once without the lock for speed and again inside it, so concurrent first calls
        // still create only one manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a fragment that is not attached reports no context. Otherwise the
        // existing wrapper, or a new one, is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view-model creation through Hilt, keeping the default factory for view models
        // Hilt does not bind.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Guards against a second injection when both attach callbacks run.
        if (!injected) {
            injected = true;
            // The generated component is cast to the entry-point type and then to
            // FragmentComponentImpl, which performs the field injection.
            InAppBrowserEntryPoint counterBinding = ((InAppBrowserEntryPoint) generatedComponent());

            ((FragmentComponentImpl) counterBinding).injectInAppBrowserFragment(
                    UnsafeCasts.<InAppBrowserFragment>unsafeCast(this)
            );
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapped context lets inflated views reach the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager
                .createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;

        // Re-attaching is allowed only to the activity that the existing wrapper was built from.
        Preconditions.checkState(
                wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        inject();
    }
}
