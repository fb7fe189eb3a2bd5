/*
 * Wires AddToBookDialog into Hilt. The fragment component manager is created lazily and only once.
 * A context wrapper is derived from the host context, and the dialog's members are injected when
 * it attaches. Each onAttach overload first ensures the wrapper exists and then calls inject, and
 * the injected flag turns every later inject call into a no-op. The dialog's context, its layout
 * inflater and its default view-model factory all resolve through the same fragment component.
 */
package ui.addtobook;

import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseBottomSheet;
import com.braderel.android.ui.detail.recipe.addbook.AddToBookDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AddToBookDialog: builds the fragment component and injects the dialog once.
 */
public abstract class HiltAddToBookDialog extends BaseBottomSheet implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Marked volatile so the read outside the lock in componentManager never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltAddToBookDialog() {
        super(com.braderel.android.R.layout.add_to_book_dialog);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        // This is double-checked locking. Once the manager is set, callers return without locking.
        // Inside the lock the null test is repeated, so concurrent first calls still create
        // exactly one manager.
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
        // The wrapper is built once, on the first call, from the base fragment's context at that
        // time. The context-fix flag captured here controls getContext after detachment.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detachment the base context is null. Unless the context fix is disabled, null is
        // returned instead of the wrapper from the earlier attach.
        if (super.getContext() == null && !contextFixDisabled) {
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
            // Setting the flag first means a repeated attach skips injection, even when the
            // injector call below failed.
            injected = true;
            ((FragmentComponentImpl) ((AddToBookComponent) generatedComponent())).injectAddToBookDialog(
                    (AddToBookDialog) UnsafeCasts.unsafeCast(this)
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
        ContextWrapper wrapper = contextWrapper;
        // A first attach passes because no wrapper exists yet. Any later attach must come from the
        // activity the existing wrapper was built for.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a fragment-bound wrapper so that views inflated here see
        // that wrapper as their context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

}
