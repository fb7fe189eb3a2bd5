/*
 * Base fragment that adds Hilt injection to a BaseFragment inflated from the notification_fragment
 * layout. On attach it builds one component-aware context wrapper and then injects this instance,
 * cast to NotificationPageFragment, through the fragment component. The component manager is built
 * lazily under a lock and cached. getContext and onGetLayoutInflater expose contexts bound to that
 * component, and view models are created through Hilt's fragment factory wrapped around the
 * default one.
 */
package app.notifications2;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.notifications.page.NotificationPageFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltNotificationFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager written inside the lock is seen fully built by threads that skip the
     * lock.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix together with the wrapper. While false, getContext yields
     * null after the base context is cleared.
     */
    public boolean contextWrapperFixDisabled;
    /**
     * Makes inject run its work at most once per instance.
     */
    public boolean injected = false;

    public HiltNotificationFragmentBase() {
        // layout resource
        super(R.layout.notification_fragment);
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper, so it stays tied to the context of the first
        // attach.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock, so racing callers end up sharing a single manager.
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Until the first attach the flag is false, so a null base context returns null. When the
        // fix is disabled, a detached fragment still returns its old wrapper.
        if (super.getContext() == null && !this.contextWrapperFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Marked before the component call, so nested calls during injection exit at the guard.
        this.injected = true;
        Notifications2Component component = (Notifications2Component) generatedComponent();
        ((FragmentComponentImpl) component).injectNotificationPageFragment((NotificationPageFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both steps are guarded, so repeating them from onAttach(Activity) changes nothing.
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component wrapper, so views inflated for this fragment see
        // its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is read once into a local so the state check below uses a single value.
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment re-attached to another activity fails this check, because its cached
        // wrapper still refers to the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
