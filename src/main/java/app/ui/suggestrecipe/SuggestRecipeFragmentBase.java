/*
 * Base fragment for suggesting a recipe: it inflates the suggest-recipe layout and ties Hilt
 * injection to the fragment's attach step. The host context is wrapped first, then the subclass is
 * injected once from a component that the lazily built, cached manager provides. getContext,
 * layout inflation and the default view-model factory all pass through Hilt wrappers.
 */
package app.ui.suggestrecipe;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.search.suggestrecipe.SuggestRecipeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class SuggestRecipeFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SuggestRecipeFragmentBase() {
        super(R.layout.suggest_recipe_fragment); // layout resource
    }

    /**
     * The flag is read together with the wrapper, so both reflect the context present at the first
     * call.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is gone and the Hilt fix is active; otherwise it
        // ensures the wrapper exists and returns it.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking on every call; the inner check under the lock stops a
        // racing thread from creating a second manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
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
        // Guarded so only the first of the onAttach calls injects; the component, typed here as
        // CommentsAdapter, is then cast to FragmentComponentImpl to inject the fragment.
        if (!injected) {
            injected = true;
            CommentsAdapter component = (CommentsAdapter) generatedComponent();
            SuggestRecipeFragment fragment = (SuggestRecipeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) component).injectSuggestRecipeFragment(fragment);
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
        return mainLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(mainLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory builds Hilt view models and falls back to the default factory
        // for all others.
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
