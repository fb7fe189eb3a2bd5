/*
 * Gives a bottom sheet Hilt fragment support: a lazily built FragmentComponentManager, a context
 * wrapper tied to it, and one-time member injection as TriersDetailDialog. Both onAttach overloads
 * build the wrapper before injecting. getContext, onGetLayoutInflater and the view model factory
 * all route through the same component, so views and view models resolve dependencies
 * consistently. The layout resource is fixed in the constructor.
 */
package app.ui.hilt2;

import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.R;
import com.braderel.android.core.BaseBottomSheet;
import com.braderel.android.ui.detail.triers.detail.TriersDetailDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBottomSheetBase extends BaseBottomSheet implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;
    /**
     * Monitor for the double-checked creation in componentManager, while volatile on the next
     * field makes the manager visible to other threads once it is assigned.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Read from FragmentGetContextFix the first time the wrapper is built, and it decides whether
     * getContext may still return the wrapper after the host context is gone.
     */
    public boolean fragmentGetContextFixDisabled;
    public boolean injected = false;

    public HiltBottomSheetBase() {
        super(R.layout.dialog_triers_detail);
    }

    /**
     * Null is checked without the lock and again inside it, so concurrent first callers create a
     * single manager and later calls skip locking entirely.
     */
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: after detach super returns null, so with the flag false this returns null, and
        // with it true the wrapper built at attach is returned.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper from the base context only once, so later attaches keep the first wrapper
     * and the first flag value.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The injected flag makes repeated attaches inject only once. The concrete instance must be a
     * TriersDetailDialog for the cast in the injection call to succeed.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((FragmentComponentImpl) ((Hilt2EntryPoint) generatedComponent())).injectTriersDetailDialog((TriersDetailDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Once a wrapper exists, a later attach must come from the same activity, because the
        // wrapper and injected members belong to the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper so that views it inflates can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
