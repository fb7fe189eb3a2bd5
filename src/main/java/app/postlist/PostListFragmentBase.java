/*
 * Hilt-style base for the post list fragment that wraps its context for the dependency component
 * and injects it. Both onAttach overloads first build the wrapper and then inject, while the
 * injected flag keeps injection to a single run. getContext and onGetLayoutInflater hand out
 * wrapped contexts, and the default view model factory is routed through Hilt's fragment factory.
 */
package app.postlist;

import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.R;
import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.postlist.page.PostListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link PostListFragment}: supplies the component-aware context and injects the
 * fragment once.
 */
public abstract class PostListFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first ensureContextWrapper call, then is reused for the fragment's
     * lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read only when the wrapper is first built; getContext consults it when the fragment has no
     * base context.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile together with componentLock gives double-checked locking, so only one manager is
     * created even under concurrent calls.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Set by inject so the component's injection runs at most once, although both onAttach
     * overloads call inject.
     */
    public boolean injected = false;

    public PostListFragmentBase() {
        super(R.layout.fragment_post_list);
    }

    /**
     * Only the first call builds the wrapper; later calls keep it even if the base context
     * changes, which the onAttach(Activity) check guards against.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    /**
     * Overridable factory that componentManager calls at most once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While the fragment has no base context, null is returned unless the flag disables the
        // fix, in which case the call falls through to the stored wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before calling into the component, so a nested call to inject does
            // nothing.
            this.injected = true;
            ((FragmentComponentImpl) ((PostListFragmentInjector) generatedComponent()))
                    .injectPostListFragment((PostListFragment) UnsafeCasts.unsafeCast(this));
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a fresh wrapper of its own context so inflated views reach
        // the same component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A second attach must target the same activity the existing wrapper holds; otherwise
        // checkState fails with this message, since the stored wrapper would still point at the
        // old activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
