/*
 * Hilt injection base for a dialog that inflates dialog_0068. On attach, it wraps the host context
 * and then injects dependencies into this object as a DidYouSavedDialog. Both onAttach overloads
 * do this, and a flag keeps the injection to once. A lazily made component manager supplies the
 * component. The context wrapper and the cloned inflater carry this fragment, so lookups made
 * through them reach that component.
 */
package newrecipe.dialog;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseDialog;
import com.braderel.android.ui.myrecipes.newrecipe.util.DidYouSavedDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectableDialog extends BaseDialog implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is made. When true, getContext keeps returning
     * the wrapper after the host context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Double-checked locking. Volatile publishes the manager written inside the lock to threads
     * that read it outside, so at most one is created.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableDialog() {
        super(R.layout.dialog_0068);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = createComponentManager();
                }
            }
        }
        return componentManagerHolder;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting. The framework's onAttach(Context) also calls
            // onAttach(Activity), so the second call in one attach skips. The casts fail unless
            // the component is that type and this object is a DidYouSavedDialog.
            injected = true;
            ((FragmentComponentImpl) (DidYouSavedDialog_GeneratedInjector) generatedComponent()).injectDidYouSavedDialog((DidYouSavedDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Detached with the fix enabled, this returns null like a plain fragment. Otherwise it
        // returns the cached wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context wrapping this fragment, from which Hilt
        // can reach its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A null wrapper means this is the first attach and passes. Otherwise, the activity behind
        // the wrapper must be the one now attaching, or checkState fails.
        if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the superclass factory so that view models requested by this dialog can be
        // built with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Wraps the host context once so that injection works through this dialog's context.
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
