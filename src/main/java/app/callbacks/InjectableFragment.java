/*
 * A Hilt-based base for UsersFragment that builds the fragment's dependency component and routes
 * context, layout inflation and view-model creation through it. Either onAttach overload first
 * builds the context wrapper and then injects. getContext hands out that wrapper instead of the
 * raw host context, and onGetLayoutInflater clones the inflater around a fresh wrapper.
 * generatedComponent and inject both reach the component through the one lazily built
 * FragmentComponentManager.
 */
package app.callbacks;

import com.braderel.android.R;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.FragmentComponentImpl;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.menu.users.UsersFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base fragment for {@link UsersFragment}.
 *
 * <p>The context is wrapped once. {@code onAttach} triggers injection exactly once via the
 * {@code injected} guard. {@link #componentManager()} is created lazily, double-checked on
 * {@code componentLock}.
 */
public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until the first initContextWrapper call, then reused by getContext; onAttach(Activity)
     * compares its activity against a new host.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read once, when the wrapper is built. When true, getContext keeps returning the existing
     * wrapper even after the host context has gone.
     */
    public boolean contextFixDisabled;

    /**
     * Volatile so that the unlocked first check in componentManager sees a fully constructed
     * manager published by another thread.
     */
    public volatile FragmentComponentManager componentManagerCache;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableFragment() {
        super(R.layout.fragment_00d6);
    }

    public final void initContextWrapper() {
        // Both values are computed only on the first call, so the flag reflects the host context
        // present at that moment.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    /**
     * componentManager calls this at most once; overriding it changes which manager backs
     * generatedComponent.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and contextFixDisabled false, this returns null like a detached
        // fragment; otherwise it builds or reuses the wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can supply view models with their injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the component call, so any later attach skips injection even
            // if this attempt throws.
            injected = true;
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            // Precondition: the runtime instance must be a UsersFragment, or the explicit cast
            // throws ClassCastException.
            UsersFragment usersFragment = (UsersFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) component).injectUsersFragment(usersFragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The superclass call comes first so the host context exists before the wrapper is built
        // from super.getContext().
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's own context in a new wrapper, separate from
        // contextWrapper, so views inflated here also resolve through the component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching is allowed only to the same activity the existing wrapper was built on; a
        // first attach passes because contextWrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be" + " retained.");
        initContextWrapper();
        inject();
    }
}
