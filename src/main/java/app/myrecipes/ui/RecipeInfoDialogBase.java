/*
 * Hilt wiring for the recipe info dialog, which builds on BaseDialog with the recipe_info_dialog
 * layout. generatedComponent comes from a component manager created on first use. A context
 * wrapper made from the host context backs getContext and the cloned layout inflater. Attaching
 * creates that wrapper and then injects the dialog once. The view-model factory is Hilt's default
 * wrapped around the superclass factory.
 */
package app.myrecipes.ui;

import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.R;
import com.braderel.android.core.BaseDialog;
import com.braderel.android.ui.myrecipes.RecipeInfoDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base class that sets up the component context and injection for {@link RecipeInfoDialog}. */
public abstract class RecipeInfoDialogBase extends BaseDialog
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Kept after the first attach, so a later attach can be checked against the activity this
     * wrapper was made for.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the flag when the wrapper is made; it lets getContext return the wrapper even
     * while the host context is null.
     */
    public boolean contextGetFixDisabled;
    /**
     * Volatile for the lock-free read in componentManager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject; once true it stays true.
     */
    public boolean injected = false;

    public RecipeInfoDialogBase() {
        super(R.layout.recipe_info_dialog);
    }


    /** Returns the component manager, creating it once under a lock. */
    public final FragmentComponentManager componentManager() {
        // Only callers that arrive before the manager exists take the lock. The second null check
        // keeps racing callers from replacing a manager that was already created.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }
    /** Creates a component manager for this dialog. */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }


    /** Initialize contextWrapper if it is not initialized. */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Reads the host context through super, since this class's getContext itself calls
            // initContextWrapper.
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
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Both casts assume the component is a FragmentComponentImpl and this instance is a
            // RecipeInfoDialog.
            RecipeInfoDialogComponent component =
                    ((RecipeInfoDialogComponent)generatedComponent());
            RecipeInfoDialog dialog = UnsafeCasts.unsafeCast(this);
            FragmentComponentImpl impl = ((FragmentComponentImpl)component);

            // Injects the dialog's members through the generated component.
            impl.injectRecipeInfoDialog(dialog);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Because of the injected flag, whichever onAttach overload runs first performs the
        // injection and the other adds nothing.
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Clones the inflater into the component context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, /* observer= */ this));
    }
    /** Checks that the dialog is not attached again to a different activity. */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A null wrapper means this is the first attach; otherwise the wrapper's activity must
        // match, or checkState fails with the message below.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
