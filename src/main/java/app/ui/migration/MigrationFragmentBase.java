/*
 * Base fragment for the migration screen that inflates its layout and hooks Hilt injection into
 * attach. Attaching builds a Hilt context wrapper around the host context, then injects the
 * subclass a single time. It uses a component manager that is created on first use and cached.
 * Context, inflater and default view-model factory requests are answered through Hilt.
 */
package app.ui.migration;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.auth.login.migration.MigrationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class MigrationFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public MigrationFragmentBase() {
        super(R.layout.migration_fragment); // layout resource
    }

    /**
     * Runs its body only while no wrapper exists, so later calls keep the first wrapper and the
     * flag read with it.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null here means detached with the Hilt context fix in force; when the fix is disabled,
        // the stored wrapper is returned instead.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    // Created under componentLock after a second null check, so concurrent first
                    // calls share one manager; the volatile field makes the result visible to
                    // other threads.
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

    public void inject() {
        if (!injected) {
            // Set before injecting, so a second onAttach call skips injection; the generated
            // component has to be a FragmentComponentImpl for the member injection call.
            injected = true;
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            MigrationFragment fragment = (MigrationFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) component).injectMigrationFragment(fragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater mainLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt context, so views inflated by this fragment can reach
        // its component.
        return mainLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(mainLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
