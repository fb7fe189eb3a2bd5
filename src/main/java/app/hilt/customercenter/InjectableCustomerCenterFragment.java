/*
 * Base class that performs Hilt field injection for the customer center fragment when it attaches.
 * Each onAttach overload calls super first. Then ensureContextWrapper builds a fragment-bound
 * ContextWrapper, and inject takes the generated component from the lazily created
 * FragmentComponentManager and hands it the concrete CustomerCenterFragment. getContext and
 * onGetLayoutInflater expose that wrapper instead of the host context, and the default ViewModel
 * factory goes through Hilt. The type parameters pass straight through to BaseMviFragment.
 */
package app.hilt.customercenter;

import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.ui.subscription.customercenter.CustomerCenterFragment;

import mvi.BaseMviFragment;
import mvi.BaseMviViewModel;
import mvi.UiEffect;
import mvi.UiEvent;
import mvi.UiState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableCustomerCenterFragment<Event extends UiEvent, State extends UiState, Effect extends UiEffect, VM extends BaseMviViewModel<Event, State, Effect>> extends BaseMviFragment<Event, State, Effect, VM> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager without
     * taking the lock.
     */
    public volatile FragmentComponentManager componentHolder;
    public boolean fragmentGetContextFixDisabled;
    /**
     * Set before injecting, so injection happens once even though AndroidX calls
     * onAttach(Activity) from onAttach(Context) when a host activity exists and both overloads
     * call inject.
     */
    public boolean injected = false;
    public final Object lock = new Object();

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            CustomerCenterComponent component = ((CustomerCenterComponent) generatedComponent());
            CustomerCenterFragment fragment = (CustomerCenterFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) component).injectCustomerCenterFragment(fragment);
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = createComponentManager();
                }
            }
        }
        return this.componentHolder;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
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
        ContextWrapper wrapper = this.contextWrapper;
        // Rejects re-attachment to a different activity: if a wrapper already exists, its activity
        // must be the one now given, or checkState throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper, from the host context;
            // super.onAttach must already have run so super.getContext() returns the host.
            this.fragmentGetContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment with no host context reports null rather than
        // the cached wrapper; with the fix disabled, the wrapper is returned.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory, passing this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
