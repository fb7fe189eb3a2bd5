/*
 * Base fragment that wires dependency injection into the categories screen. It wraps the raw
 * context through FragmentComponentManager and builds one component manager per instance on first
 * use. On attach it injects the concrete CategoriesMainFragment through the generated component,
 * at most once. getContext, the layout inflater and the default ViewModel factory all go through
 * the same wrapper or manager, so views and view models see the injected context.
 */
package app.ui.categories;

import com.braderel.android.R;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.categories.CategoriesMainFragment;

import app.di2.FragmentComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract public class BaseInjectedFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object lock;
    public boolean injected;
    public BaseInjectedFragment() {
        // The BaseFragment constructor receives R.layout.tab_toolbar. injected starts false so the
        // first attach performs injection.
        super(R.layout.tab_toolbar);
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * The wrapper is built only once, so later calls keep the first wrapper even if the raw
     * context changes; onAttach(Activity) checks that the activity stays the same.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapper = wrapper;
            // The flag is read from the same raw context, and getContext uses it to decide whether
            // to return null once detached.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager componentManager() {
        // The field is volatile, so this unlocked first read sees a fully built manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Overridable factory; componentManager calls it at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        Object component = this.componentManager().generatedComponent();
        return component;
    }

    @Override
    public Context getContext() {
        // When the raw context is null and the fix is enabled, this returns null rather than a
        // wrapper around a stale context.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this fragment go through the Hilt
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so a second onAttach call skips injection.
        if (!this.injected) {
            this.injected = true;
            // Both casts assume the generated component is a FragmentComponentImpl and this
            // instance is a CategoriesMainFragment; any other type throws ClassCastException.
            CategoriesMainFragmentInjector injector = (CategoriesMainFragmentInjector) this.generatedComponent();
            CategoriesMainFragment fragment = (CategoriesMainFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) injector).injectCategoriesMainFragment(fragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so inflated views get a context wrapped with this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Deprecated
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes if no wrapper exists yet or the wrapper's activity equals the new one;
        // re-attaching to a different activity fails with IllegalStateException.
        boolean state = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        Preconditions.checkState(state, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }
}
