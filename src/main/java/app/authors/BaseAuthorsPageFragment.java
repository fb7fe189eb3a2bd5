/*
 * Hilt wiring for the authors page fragment, which inflates the authors_page_fragment layout.
 * Attaching creates a wrapped context once and injects the concrete AuthorsPageFragment once. The
 * component manager is built lazily under a lock. getContext, onGetLayoutInflater and the default
 * view model factory all route through Hilt, so views and view models created from this fragment
 * can receive dependencies.
 */
package app.authors;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.menu.authors.AuthorsPageFragment;

public abstract class BaseAuthorsPageFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Captured alongside contextWrapper on the first ensureContextWrapper call. getContext uses it
     * to choose between returning null and returning the cached wrapper once detached.
     */
    public boolean disableGetContextFix;
    /**
     * Starts false; inject flips it before injecting. Attach can run both onAttach overloads, and
     * this keeps injection to a single pass.
     */
    public boolean injected;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;
    /**
     * Lock used only for the slow path of componentManager. The volatile check outside it skips
     * locking once the manager exists.
     */
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;

    public BaseAuthorsPageFragment() {
        super(R.layout.authors_page_fragment);
        this.injected = false;
    }

    /**
     * Idempotent. Only the first call with a host context creates the wrapper and reads the flag.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null when detached, unless the fix flag is set; in that case the earlier wrapper
        // is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Must run after ensureContextWrapper, which is why both onAttach overloads call it second.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            UiState fragmentComponentImpl = (UiState) generatedComponent();
            ((FragmentComponentImpl) fragmentComponentImpl).injectAuthorsPageFragment((AuthorsPageFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context wrapped around this fragment,
        // not the bare inflater context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity than the one the existing wrapper was
        // built for.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
