/*
 * Base for the IxlaLio tab fragment that connects it to a Hilt component. On attach it wraps the
 * host context once, then injects the fragment once using a component manager that is built lazily
 * and shared by later calls. getContext and onGetLayoutInflater return wrappers bound to that
 * component. ViewModels come from Hilt's fragment factory, with the default factory as its
 * fallback. inject casts this to IxlaLioFragment, so only that subclass may use this base.
 */
package app.ixlalio;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.profile.tabs.imadeittoo.fragments.ixlalio.IxlaLioFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class IxlaLioBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Set once by initContextWrapper and kept for every later getContext call.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from the base context at the first wrap; false before any attach.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so that the double-checked read in componentManager is sound across threads.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a second attach callback skips injection.
     */
    public boolean injected = false;

    public IxlaLioBaseFragment() {
        // layout resource of the "I made it" photos tab
        super(R.layout.ixla_lio_base_fragment);
    }

    /**
     * Only the first call builds; a reattach keeps the original wrapper and flag.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The unlocked check avoids locking once the manager exists; the locked recheck stops two
     * threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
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
        // An unattached fragment returns null, because the flag is false until the first wrap;
        // with the fix disabled, the stale wrapper is returned after detach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement FragmentComponentImpl as well, since the injection call
            // goes through that type.
            IxlaLioFragment_GeneratedInjector injector = (IxlaLioFragment_GeneratedInjector) generatedComponent();
            IxlaLioFragment fragment = (IxlaLioFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) injector).injectIxlaLioFragment(fragment);
        }
    }

    /**
     * Either overload can run, and both may run for one attach; initContextWrapper and inject do
     * their work only once.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the inflater's settings while routing inflated views to this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If no wrapper exists yet, this is the first attach and the check passes outright.
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity fails here, since the kept wrapper would still point
        // to the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
