/*
 * Base fragment that inflates the incoming-comments layout and connects Hilt injection to the
 * fragment lifecycle. Each onAttach overload wraps the host context and then injects once through
 * a lazily created, cached component manager. getContext, the layout inflater and the default
 * view-model factory are all routed through Hilt, so the subclass and its views see the fragment's
 * component.
 */
package app.ui.incomingcomments;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.menu.incomingcomments.IncomingCommentsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class IncomingCommentsFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public IncomingCommentsFragmentBase() {
        super(R.layout.incoming_comments_fragment); // layout resource
    }

    /**
     * Builds the wrapper only once, from the base context, and records the Hilt flag that decides
     * what getContext returns after detach.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix active, a fragment with no base context reports null; with it disabled, the
        // wrapper made earlier is still returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check under the lock keeps two threads from creating two managers.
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
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // Both onAttach overloads may run on one attach, so the flag limits injection to the first
        // call; the component must be a FragmentComponentImpl or the cast throws.
        if (!injected) {
            injected = true;
            IncomingCommentsComponent component = (IncomingCommentsComponent) generatedComponent();
            IncomingCommentsFragment fragment = (IncomingCommentsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) component).injectIncomingCommentsFragment(fragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater mainLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return mainLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(mainLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, it must belong to this same activity; attaching to another
        // activity fails the check.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
