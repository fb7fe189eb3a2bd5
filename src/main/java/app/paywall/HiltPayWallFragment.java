/*
 * Base class for the paywall screen that adds Hilt injection on top of a generic MVI fragment,
 * passing through its subclass's event, state, effect and view model types. When attached, it
 * wraps the host context once and injects the concrete PayWallFragment through a component manager
 * built lazily under a lock. getContext, the layout inflater and the default ViewModel factory all
 * go through Hilt-aware wrappers. Injection happens at most once per instance, whichever onAttach
 * overload runs first.
 */
package app.paywall;

import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.ui.subscription.revenuecat.PayWallFragment;

import mvi.BaseMviFragment;
import mvi.BaseMviViewModel;
import mvi.UiEffect;
import mvi.UiEvent;
import mvi.UiState;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPayWallFragment<Event extends UiEvent, State extends UiState, Effect extends UiEffect, VM extends BaseMviViewModel<Event, State, Effect>> extends BaseMviFragment<Event, State, Effect, VM> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Volatile so the manager assigned inside the lock is visible to readers that skip the lock.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    
    /**
     * Only the first call builds the wrapper and reads the fix flag; later calls leave both
     * unchanged.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    public final FragmentComponentManager componentManager() {
        // Double-checked creation: the lock is taken only while the manager is unset, and the
        // second check keeps racing threads from building two.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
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
        // Returns null once detached unless the fix is disabled, in which case the wrapper made
        // earlier is returned; before any attach the flag is false, so null comes back.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public void inject() {
        if (!injected) {
            // Set before the injection call so the other onAttach overload skips it.
            injected = true;
            PayWallComponent generatedInjector = (PayWallComponent) this.generatedComponent();
            PayWallFragment fragment = (PayWallFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) generatedInjector).injectPayWallFragment(fragment);
        }
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if attached again to a different activity, since the kept wrapper would still
        // refer to the first one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
