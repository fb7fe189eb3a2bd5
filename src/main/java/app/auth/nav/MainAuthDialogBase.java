/*
 * Bottom-sheet base for MainAuthDialog that inflates R.layout.main_auth_dialog and joins the
 * fragment to the Hilt dependency graph. On attach, initContextWrapper wraps the host context
 * once, then inject() takes the component from the lazily built FragmentComponentManager and
 * injects the MainAuthDialog subclass. getContext, the layout inflater and the default ViewModel
 * factory all go through that wrapper or manager. Nothing shown ever clears the wrapper, the
 * manager or the injected flag.
 */
package app.auth.nav;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseBottomSheet;
import com.braderel.android.ui.auth.MainAuthDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MainAuthDialogBase extends BaseBottomSheet implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked locking in componentManager() hands a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject(), so this flag limits injection to one run per
     * instance.
     */
    public boolean injected;

    public MainAuthDialogBase() {
        super(R.layout.main_auth_dialog);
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
     * Creates the manager at most once. The unlocked null check avoids the lock on later calls,
     * and the second check inside the lock stops two racing threads from each building one.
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
        // With no host context and the fix flag false, this returns null. The flag is set only
        // after a wrapper exists, so when it is true an earlier wrapper is returned even after the
        // host context is gone.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the given message if a wrapper already exists for a different activity, which
        // happens when the same instance is reattached to a new host.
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
            // The flag is set before the injection so that a repeat call skips the work. The
            // component must be both a MainAuthDialogInjector and a FragmentComponentImpl, and
            // this object must be a MainAuthDialog, or the casts throw.
            this.injected = true;
            MainAuthDialogInjector generatedComponent = (MainAuthDialogInjector) generatedComponent();
            ((FragmentComponentImpl) generatedComponent).injectMainAuthDialog((MainAuthDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
