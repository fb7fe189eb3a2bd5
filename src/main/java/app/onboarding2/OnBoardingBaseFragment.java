/*
 * Hilt-style injecting base fragment for the on-boarding page. It wraps the host context in a
 * component-aware ContextWrapper and lazily builds a single FragmentComponentManager. On attach it
 * injects the members of OnBoardingPageFragment. getContext returns that wrapper, and the layout
 * inflater is cloned into a wrapper of the same kind, so inflated views and default view models
 * resolve through this fragment's component. The wrapper is built on attach, and the injected flag
 * keeps injection from running twice across the two onAttach overloads.
 */
package app.onboarding2;

import com.braderel.android.R;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.FragmentComponentImpl;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.onboarding.page.OnBoardingPageFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class OnBoardingBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built by ensureContextWrapper on attach and reused after that; null before the first attach.
     */
    public ContextWrapper componentContext;
    /**
     * Read in getContext: when true, the cached wrapper is still returned after the base context
     * has gone null.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so that the double-checked locking in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public OnBoardingBaseFragment() {
        // content layout resource
        super(R.layout.on_boarding_base_fragment);
    }

    /**
     * Only the first call builds the wrapper and reads the fix flag. Later attaches keep the first
     * wrapper, which is why onAttach(Activity) checks that the activity has not changed.
     */
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The unlocked read skips the lock once the manager exists. The second check inside the lock
     * stops two threads that both saw null from each creating a manager.
     */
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
     * Overridable factory, reached only through componentManager while holding componentLock.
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
        // Once detached, this returns null unless the fix is disabled; in that case the stale
        // wrapper keeps being returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so the second onAttach overload in the same attach returns at
            // once.
            injected = true;
            // The casts need the generated component to be a FragmentComponentImpl and this
            // fragment to be an OnBoardingPageFragment; otherwise a ClassCastException is thrown.
            OnBoardingPageFragmentInjector component = ((OnBoardingPageFragmentInjector) generatedComponent());
            OnBoardingPageFragment fragment = (OnBoardingPageFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) component)
                    .injectOnBoardingPageFragment(fragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both overloads end with the same two calls; the null check and the injected flag make
        // the second run do nothing.
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the returned inflater get a context that can reach this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails fast if the fragment is reattached to a different activity, because
        // ensureContextWrapper would not rebuild the cached wrapper.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        inject();
    }
}
