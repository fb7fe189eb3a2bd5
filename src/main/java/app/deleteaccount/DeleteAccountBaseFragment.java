/*
 * Base for the delete account screen that connects the fragment to a Hilt component. On attach it
 * wraps the host context once, then injects the fragment once through a component manager that is
 * built on first use. getContext and the layout inflater both hand out wrappers bound to that
 * component. The default ViewModel factory is passed to Hilt's fragment factory as its fallback.
 * Subclasses must be DeleteAccountFragment instances, because inject casts this to that type.
 */
package app.deleteaccount;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.menu.accountmanagement.DeleteAccountFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class DeleteAccountBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built by the first initContextWrapper call and never cleared here; getContext returns it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the base context when the wrapper is first built, and false until then.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    /**
     * Guards inject so that repeated attach callbacks inject only once.
     */
    public boolean injected = false;

    public DeleteAccountBaseFragment() {
        // layout resource of the delete account screen
        super(R.layout.delete_account_base_fragment);
    }

    /**
     * Builds only on the first call; later calls, a reattach included, keep the first wrapper and
     * flag.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: createComponentManager runs at most once even when threads race
     * here.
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
        // Before attach the flag is still false, so a null base context yields null; with the fix
        // disabled, a detached fragment gets the earlier wrapper instead.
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
            // The component must also be a FragmentComponentImpl, which holds the injection
            // method.
            DeleteAccountFragment_GeneratedInjector injector = (DeleteAccountFragment_GeneratedInjector) generatedComponent();
            DeleteAccountFragment fragment = (DeleteAccountFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) injector).injectDeleteAccountFragment(fragment);
        }
    }

    /**
     * Both overloads may run for one attach; the wrapper null check and the injected flag make the
     * second run add nothing.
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
        // Views inflated through the clone see a context tied to this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach passes only with the activity the existing wrapper already resolves to;
        // any other activity fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
