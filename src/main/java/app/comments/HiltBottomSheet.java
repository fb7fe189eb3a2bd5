/*
 * Base bottom sheet wired into Hilt. It lazily builds a fragment component manager, wraps the host
 * context so injection-aware lookups work, and injects itself as a TrierCommentsDialog. On each
 * attach, ensureContextWrapper runs before inject so the wrapper exists before the component is
 * used. getContext hands out the wrapper instead of the raw context. View models come from Hilt's
 * fragment factory layered over the default factory, and inflaters are cloned into a wrapped
 * context.
 */
package app.comments;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseBottomSheet;
import com.braderel.android.ui.detail.triers.detail.comments.TrierCommentsDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBottomSheet extends BaseBottomSheet implements GeneratedComponentManagerHolder {

    /**
     * Null until the first attach or getContext call that gets past the null check, then reused.
     */
    public ContextWrapper contextWrapper;
    /**
     * Stays false until the wrapper is first built; when true, getContext keeps returning the
     * wrapper even while the base context is null.
     */
    public boolean getContextFixDisabled;
    /**
     * Volatile so the unlocked first read in componentManager sees a fully built manager published
     * by another thread.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltBottomSheet() {
        super(R.layout.bottom_sheet_007d);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check stops two threads from each creating one.
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }


    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context, before attach or after detach, this returns null unless the
        // context fix is disabled.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    // Injects the dialog's dependencies only once.
    public void inject() {
        if (!injected) {
            // Both onAttach overloads call inject, so the flag is set first to keep a second call
            // from injecting again.
            injected = true;
            ((FragmentComponentImpl) ((CommentsEntryPoint) generatedComponent())).injectTrierCommentsDialog(
                    (TrierCommentsDialog) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a wrapper already exists for a different activity, as happens when a retained
        // fragment is reattached elsewhere.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater then see the Hilt wrapper as their context rather
        // than the plain one.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

}
