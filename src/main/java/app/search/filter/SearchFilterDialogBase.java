/*
 * Bottom-sheet base for SearchFilterDialog that inflates R.layout.search_filter_dialog and
 * connects the dialog to the Hilt component. Attaching first wraps the host context once via
 * initContextWrapper, then inject() obtains the component from a lazily made
 * FragmentComponentManager and injects the SearchFilterDialog subclass. The overridden getContext,
 * layout inflater and ViewModel factory then rely on that wrapper and manager. Once set, the
 * wrapper, the manager and the injected flag are never reset in this class.
 */
package app.search.filter;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseBottomSheet;
import com.braderel.android.ui.search.results.filter.SearchFilterDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SearchFilterDialogBase extends BaseBottomSheet implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Volatile is what makes the unlocked read in componentManager() safe to return without seeing
     * a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean disableGetContextFix;
    /**
     * Because both onAttach variants call inject(), this flag ensures the component injects the
     * dialog just once.
     */
    public boolean injected;

    public SearchFilterDialogBase() {
        super(R.layout.search_filter_dialog);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Lazily creates the manager. The outer check avoids locking after the first creation, and the
     * inner check under the lock prevents a second manager when two threads race.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Gives null when the base fragment lacks a context and the fix flag is false. Otherwise
        // the wrapper is created on first use, and with the flag true a previously made wrapper is
        // still returned after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects an attach to a different activity than the existing wrapper's, raising the
        // quoted message for a retained instance.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (!this.injected) {
            // injected is set ahead of the injection so that repeat calls return at once. The
            // casts require the component to implement SearchFilterDialogInjector and
            // FragmentComponentImpl, and this instance to be a SearchFilterDialog.
            this.injected = true;
            SearchFilterDialogInjector generatedComponent = (SearchFilterDialogInjector) generatedComponent();
            ((FragmentComponentImpl) generatedComponent).injectSearchFilterDialog((SearchFilterDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to the library's fragment factory, which builds the
        // factory this fragment's ViewModels are created with by default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
