/*
 * Base for the image-source bottom sheet that wires in Hilt. On attach it builds a context wrapper
 * tied to this fragment, then injects members once through the generated component, cast to
 * UserImageEntryPoint and FragmentComponentImpl. getContext and the layout inflater both hand out
 * wrapped contexts, and the default view model factory is routed through Hilt. The component
 * manager is created lazily under lock.
 */
package app.userimage;

import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.braderel.android.ui.auth.username.edit.ChooseImageDialog;

public abstract class ChooseImageDialogBase extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked null check in componentManager sees a fully built manager published
     * by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before the component call, so a second onAttach does not inject again.
     */
    public boolean injected = false;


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
    public
    final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The first check avoids locking once the manager exists; the second check, inside the
        // lock, stops two threads from each creating one.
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
     * Built once from the base fragment context and then reused, including across later attaches.
     */
    public
    ContextWrapper contextWrapper;
    /** Whether the {@code FragmentGetContextFix} logic is disabled. */
    public
    boolean contextFixDisabled;

    /** Initializes the {@link ContextWrapper} for this Fragment if it is not already initialized. */
    public
    final void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext is read so this does not recurse into the overriding getContext
            // below.
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(),/* base=*/ this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public
    Context getContext() {
        // The flag starts false, so before the first attach this returns null. After detach it
        // returns null unless the fix is disabled, in which case the earlier wrapper is returned.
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
        // A wrapper left from an earlier attach must belong to the same activity; a different
        // activity fails checkState with IllegalStateException.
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
        // Unlike the Activity overload, this one makes no same-activity check before setting up
        // the wrapper.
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
            // Throws ClassCastException unless the component is a UserImageEntryPoint, and the
            // next line also needs it to be a FragmentComponentImpl.
            UserImageEntryPoint component = (UserImageEntryPoint) generatedComponent();
            // unsafeCast is unchecked, but the explicit cast then requires this instance to be a
            // ChooseImageDialog.
            ChooseImageDialog dialog = (ChooseImageDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) component).injectChooseImageDialog(dialog);
        }
    }
    @Override
    public
    LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this dialog get a Hilt context wrapper over the inflater's context,
        // tied to this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
