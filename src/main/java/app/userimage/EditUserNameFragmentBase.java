/*
 * Base for the edit-user-name screen that wires in Hilt and sets its content layout. Attaching
 * first builds a fragment-bound context wrapper, then performs member injection once through the
 * generated component, which must be both UserImageComponent and FragmentComponentImpl. getContext
 * and onGetLayoutInflater expose wrapped contexts, and the view model factory goes through Hilt's
 * fragment factory. The component manager is created lazily with double-checked locking on lock.
 */
package app.userimage;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.auth.username.edit.EditUserNameFragment;

public abstract class EditUserNameFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile so that readers outside the lock in componentManager never see a partly built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Marked true before injecting, so any later onAttach skips injection.
     */
    public boolean injected = false;

    /**
     * Passing the layout id lets the base fragment inflate the edit_user_name_fragment layout as
     * this screen's view.
     */
    public EditUserNameFragmentBase() {
        // Content layout resource id.
        super(R.layout.edit_user_name_fragment);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * Lazily creates and returns the component manager.
     */

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Lock-free read first; the repeated check under lock ensures that only one manager is
        // ever created.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }



    /**
     * Created on first need and then kept for the fragment's life; initContextWrapper leaves it
     * alone once set.
     */
    public ContextWrapper contextWrapper;
    /** Whether the {@code FragmentGetContextFix} logic is disabled. */
    public boolean contextFixDisabled;

    /** Initializes the {@link ContextWrapper} for this Fragment if it is not already initialized. */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext is used so that this call does not loop back into the getContext
            // override.
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(),/* base=*/ this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach this is always null, because contextFixDisabled is still false.
        // After detach a stale wrapper is returned only when the fix flag is disabled.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }


    @Override
    public
    void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity than the stored wrapper's fails here with
        // IllegalStateException; the first attach passes because the wrapper is still null.
        final ContextWrapper result = contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(
                result == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(result) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public
    void onAttach(Context context) {
        // This overload sets up the wrapper and injects without checking which activity owned a
        // previous wrapper.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /**
     * Wraps the default view model factory with the Hilt fragment factory.
     */
    @Override
    public
    ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Performs members injection if it hasn't been performed yet.
     */
    public
    void inject() {
        if (!injected) {
            injected = true;
            // The component must be both UserImageComponent and FragmentComponentImpl,
            // otherwise a cast throws.
            UserImageComponent component = (UserImageComponent) generatedComponent();
            // The explicit cast requires this instance to be an EditUserNameFragment; unsafeCast
            // alone does not check it.
            EditUserNameFragment fragment = (EditUserNameFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) component).injectEditUserNameFragment(fragment);
        }
    }
    @Override
    public
    LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a Hilt wrapper over the inflater's context rather than the
        // inflater's own context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
