/*
 * Supplies the e-mail fragment's dependencies. On attach it wraps the host context through
 * FragmentComponentManager and injects the fragment once, through the component cast to
 * FragmentComponentImpl. The component manager is built lazily under componentLock and reached
 * through generatedComponent, which inject uses. getContext, onGetLayoutInflater and the default
 * view model factory pass the wrapped context and the component on to what the fragment creates.
 */
package app.email;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.menu.accountsettings.email.EmailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class EmailFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * This is read at the same time as the wrapper is built. When it is false, getContext returns
     * null for as long as the fragment has no base context.
     */
    public boolean contextFixDisabled;
    /**
     * It is volatile so that the unlocked check in componentManager sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads share this flag, so injection happens at most once per instance.
     */
    public boolean injected = false;

    public EmailFragmentBase() {
        // layout resource of the e-mail screen
        super(R.layout.email_fragment);
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper, so the wrapper stays bound to the first context
        // the fragment was attached to.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock stops two threads that both saw null from each
                // creating a manager.
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so if the injection throws, a later attach does
            // not retry it.
            injected = true;
            ((FragmentComponentImpl) (EmailFragmentInjector) generatedComponent())
                    .injectEmailFragment((EmailFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        boolean sameActivity = true;
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState throws IllegalStateException.
        if (wrapper != null
                && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(
                sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
