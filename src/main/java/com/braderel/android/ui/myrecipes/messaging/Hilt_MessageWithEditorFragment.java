/*
 * Gives MessageWithEditorFragment its Hilt dependencies. On attach it wraps the fragment's context
 * in a component context, then injects the fragment's members once through FragmentComponentImpl.
 * The component manager behind generatedComponent() is created on first use under a lock and
 * cached, so every call sees the same component. getContext and onGetLayoutInflater hand out
 * wrapped contexts, and the default ViewModel factory is wrapped so Hilt view models can be built.
 * inject depends on componentManager, so the wrapper and manager must exist before injection, and
 * the onAttach overloads keep that order.
 */
package com.braderel.android.ui.myrecipes.messaging;

import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.R;
import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.myrecipes.messaging.MessageWithEditorFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base class that sets up the component context and injection for {@link MessageWithEditorFragment}. */
public abstract class Hilt_MessageWithEditorFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Set once by initContextWrapper and kept after that; onAttach(Activity) compares its activity
     * with a new one.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read when the wrapper is made; when true, getContext returns the wrapper even after the
     * fragment is detached.
     */
    public boolean contextGetFixDisabled;
    /**
     * volatile so that the unlocked null check in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Monitor that guards the one-time creation of cachedComponentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads call inject, so this flag keeps the members from being injected
     * twice.
     */
    public boolean injected = false;

    public Hilt_MessageWithEditorFragment() {
        // Passes the list2 layout resource to BaseFragment's constructor.
        super(R.layout.list2);
    }

    /** Creates the component context wrapper once, from the fragment's own context. */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextGetFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Stays null while detached unless the get-context fix is disabled.
        if (super.getContext() == null && !contextGetFixDisabled) {
            return null;
        }
        // A call before onAttach builds the wrapper here from the fragment's own context.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets view models that need injected constructor arguments be created through the
        // fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The cast is unchecked: if this instance is not a MessageWithEditorFragment, it fails
            // here with a ClassCastException.
            MessageWithEditorFragment fragment = UnsafeCasts.unsafeCast(this);
            FragmentComponentImpl impl = ((FragmentComponentImpl) generatedComponent());

            // Injects the fragment's members through the generated component.
            impl.injectMessageWithEditorFragment(fragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater =
                super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a component context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* observer= */ this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the fast path skips the lock once the manager exists; the second
        // check inside stops two threads creating two managers.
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
        // Hook that componentManager calls the first time it runs; the manager is bound to this
        // fragment.
        return new FragmentComponentManager(this);
    }

    /**
     * Checks that the fragment is not attached again to a different activity than the one its
     * component context was created for.
     *
     * @param activity The activity to be attached to
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The check passes on the first attach, when wrapper is null, and on a later attach to the
        // same activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContextWrapper();
        inject();
    }
}
