/*
 * Base for the menu screen fragment that inflates the menu layout and hooks the fragment into a
 * Hilt fragment component. Either onAttach overload first wraps the host context, then injects the
 * concrete MenuFragment once through the component. The component manager is created lazily under
 * a lock, and context, inflater and view-model factory all go through Hilt wrappers.
 */
package app.menu.di;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.menu.MenuFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMenuFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first check in componentManager() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;
    /**
     * Guards inject() so an attach that runs both onAttach overloads injects only once.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    public HiltMenuFragment() {
        super(R.layout.menu_fragment);
    }

    public final void initContextWrapper() {
        // Built once; later attaches reuse this wrapper, which is why onAttach(Activity) checks
        // its activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock keeps two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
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
        // Once the base context is gone, null is returned unless the context fix is disabled, in
        // which case the earlier wrapper is still returned.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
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
        if (this.injected) {
            return;
        }
        // Set before injecting so a re-entrant call returns early.
        this.injected = true;
        // These casts expect the component to be a FragmentComponentImpl and this object to be a
        // MenuFragment; otherwise a ClassCastException is thrown.
        MenuFragmentComponent menuFragmentComponent = (MenuFragmentComponent) generatedComponent();
        MenuFragment menuFragment = (MenuFragment) UnsafeCasts.unsafeCast(this);
        FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) menuFragmentComponent;
        fragmentComponentImpl.injectMenuFragment(menuFragment);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a Hilt wrapper so views inflated here resolve the fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity fails with IllegalStateException, because the
        // wrapper and the injection are never rebuilt.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
