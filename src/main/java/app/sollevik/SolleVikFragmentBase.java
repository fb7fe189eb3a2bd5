/*
 * Adds Hilt injection to a BaseFragment that uses the solle_vik_fragment layout. Both onAttach
 * overloads wrap the host context once and then run member injection through the generated
 * component. That component manager is created lazily under a lock. getContext and
 * onGetLayoutInflater return wrapped contexts, and the default ViewModel factory is routed through
 * Hilt. onAttach(Activity) also rejects reattachment to a different activity.
 */
package app.sollevik;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;

public abstract class SolleVikFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Set at most once per instance by ensureContextWrapper and kept after that.
     * onAttach(Activity) compares the activity it wraps with the new one.
     */
    public ContextWrapper contextWrapper;
    /**
     * Declared volatile so that the unlocked first check in componentManager sees a fully built
     * manager published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * When true, getContext keeps returning the stored wrapper even after the base context becomes
     * null.
     */
    public boolean contextFixDisabled;
    public boolean injected = false;

    public SolleVikFragmentBase() {
        super(R.layout.solle_vik_fragment);
    }

    public final void ensureContextWrapper() {
        // The wrapper and the flag are made only on the first call that finds no wrapper, so the
        // flag reflects the context that was current at that time.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                // A second check inside the lock ensures that two threads racing past the outer
                // check still build only one manager.
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    /**
     * Called only from componentManager, at most once per instance unless it throws.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a missing base context yields null instead of a stale wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory, and the result serves ViewModel
        // lookups for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Member injection runs only once per instance.
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so if injection throws it is not attempted again.
            injected = true;
            ((FragmentComponentImpl) (SolleVik) generatedComponent())
                    .injectSolleVikFragment(
                            dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when the wrapper is
        // built from it.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater;
        inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt wrapper so that views inflated for this fragment
        // resolve through its component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // sameActivity is true when no wrapper exists yet or when the wrapper's activity is this
        // one. A different activity makes checkState below throw with the given message.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }
}
