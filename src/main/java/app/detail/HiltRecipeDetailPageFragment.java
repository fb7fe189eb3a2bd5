/*
 * Adds Hilt injection to the recipe detail page fragment. A lazily created component manager,
 * guarded by a lock, provides the component, and the fragment's members are injected once when it
 * first attaches. The host context is wrapped once and reused by getContext and by inflation, and
 * default view models come from Hilt's factory. Attaching must create the wrapper before inject
 * runs, and a second attach to a different activity is rejected.
 */
package app.detail;

import com.braderel.android.R;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment;

import app.di2.FragmentComponentImpl;
import app.recipedetail.BaseDetailFragment;

/**
 * Base Fragment class for RecipeDetailPageFragment that enables Hilt dependency injection.
 * Extends {@link BaseDetailFragment} and provides component management and context wrapping.
 */
public abstract class HiltRecipeDetailPageFragment extends BaseDetailFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Wrapper around the first host context; later attaches reuse it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Together with a null host context, this decides whether getContext returns null or the
     * stored wrapper.
     */
    public boolean contextFixDisabled;

    /**
     * Lazily created by {@link #componentManager()}.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Monitor held only while checking for and creating the component manager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Prevents double injection, since onAttach(Context) and onAttach(Activity) both call inject.
     */
    public boolean injected = false;

    public HiltRecipeDetailPageFragment() {
        // The base detail fragment is constructed with this page's layout.
        super(R.layout.view_video_block);
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, which is created here if no earlier call has created it.
        return componentManager().generatedComponent();
    }

    public final void initContextWrapper() {
        // Does nothing when a wrapper already exists, so repeated attaches keep the original one.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component manager for this Fragment, creating it if needed.
     * Override {@link #createComponentManager()} to use a custom implementation.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The volatile field is checked twice, once without and once with the lock, so at most one
        // manager is created per fragment.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        // Override point for a custom manager; componentManager calls it at most once.
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // After detach this returns null while the fix is on; with it disabled the stored wrapper
        // is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so that injected view models resolve for this
        // fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Setting the flag first means a failed injection is not attempted again.
            injected = true;
            ((FragmentComponentImpl) (DetailComponent) generatedComponent()).injectRecipeDetailPageFragment((RecipeDetailPageFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast((Object) this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // The base attach must run first so that super.getContext() is available to the wrapper.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A cloned inflater carries the Hilt wrapper into every view this fragment inflates.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper and injection run only after the same-activity check has passed.
        initContextWrapper();
        inject();
    }
}
