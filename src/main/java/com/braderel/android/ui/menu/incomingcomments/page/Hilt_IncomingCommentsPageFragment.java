/*
 * Supplies IncomingCommentsPageFragment with its Hilt component. On attach it wraps the fragment's
 * context in a component context, then injects the fragment once, guarded by injected. getContext
 * and the layout inflater hand out that wrapped context, and the component manager is created
 * lazily under double-checked locking. The default view-model factory is Hilt's, so Hilt view
 * models can be made. The layout given to the superclass is search_list2.
 */
package com.braderel.android.ui.menu.incomingcomments.page;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.FragmentComponentImpl;
import com.braderel.android.core.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for IncomingCommentsPageFragment, in the shape the Hilt generator gives: wraps the fragment context and
 * injects the screen once, on first attach.
 */
public abstract class Hilt_IncomingCommentsPageFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Set once by initializeComponentContext and kept afterwards; both onAttach overloads and
     * getContext read it.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked first read in componentManager sees a manager another thread
     * has finished creating.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes inject a no-op after its first call, since a single attach runs both onAttach
     * overloads.
     */
    public boolean injected = false;

    public Hilt_IncomingCommentsPageFragment() {
        super(com.braderel.android.R.layout.search_list2);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects an attach to an activity other than the one the component context was built for;
        // the first attach passes because componentContext is still null.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While the superclass has no context, null is returned, unless the fix is disabled; then
        // the wrapped context made earlier is still handed out.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context tied to the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((FragmentComponentImpl) generatedComponent()).injectIncomingCommentsPageFragment(UnsafeCasts.<IncomingCommentsPageFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
