/*
 * Supplies the dependencies of the profile recipes tab fragment, which is a ScrollableScreen.
 * Attaching wraps the host context through FragmentComponentManager and injects the fragment once,
 * through the component cast to FragmentComponentImpl. The lazily built component manager backs
 * generatedComponent, which inject relies on. getContext, onGetLayoutInflater and the default view
 * model factory hand the wrapped context and the component to what the fragment creates.
 * getContext returns a wrapper only after ensureContextWrapper has run, and each onAttach runs it
 * before inject.
 */
package app.profile2;

import com.braderel.android.R;
import app.scroll2.ScrollableScreen;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.ui.profile.tabs.recipes.ProfileRecipesTabFragment;

public abstract class ProfileRecipesTabFragmentBase extends ScrollableScreen implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * This is captured together with the wrapper. When it is false and there is no base context,
     * getContext gives null.
     */
    public boolean contextFixDisabled;
    /**
     * Being volatile, together with the second check under the lock, keeps any thread from seeing
     * a half-built manager without taking the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ProfileRecipesTabFragmentBase() {
        // layout resource of the profile recipes tab
        super(R.layout.profile_recipes_tab_fragment);
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built once and later attaches keep it, which is why
            // onAttach(Activity) checks that it belongs to the same activity.
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                // This is tested again inside the lock, so concurrent first callers create only
                // one manager.
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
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
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is marked before the injection call, so an injection that throws is not
            // attempted again on the next attach.
            injected = true;
            ((FragmentComponentImpl) (ProfileRecipesTabFragmentInjector) generatedComponent())
                    .injectProfileRecipesTabFragment((ProfileRecipesTabFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater inflates the tab's views against the wrapped context rather than the
        // plain one.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // checkState throws IllegalStateException when an existing wrapper's activity differs from
        // the one now attaching.
        if (contextWrapper != null
                && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(
                sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
