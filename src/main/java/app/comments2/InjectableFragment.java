/*
 * Hilt injection base for the comments-made fragment. It wraps the host context so Hilt can reach
 * the fragment component, builds the component manager lazily, and injects the fragment once on
 * its first attach. Both onAttach overloads create the context wrapper before injecting. The
 * layout inflater is cloned with a wrapper of the same kind, so inflated views see it too. Once
 * attached, getContext returns the wrapper, not the raw host context.
 */
package app.comments2;

import com.braderel.android.R;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.menu.commentsmade.CommentsMadeFragment;

public abstract class InjectableFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerHolder;
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is first built; when true, getContext keeps
     * returning the old wrapper after the host context is gone instead of returning null.
     */
    public boolean contextFixDisabled = false;
    /**
     * Guards the one-time creation of the component manager.
     */
    public final Object componentLock = new Object();
    /**
     * Makes injection run at most once, even though both onAttach overloads and repeated attaches
     * call inject.
     */
    public boolean injected = false;

    public InjectableFragment() {
        // layout resource id
        super(R.layout.fragment_0098);
    }

    public final void ensureContextWrapper() {
        // The wrapper is built only once, and later attaches reuse it; that is why
        // onAttach(Activity) checks that the wrapper still belongs to the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach or after detach the host context is null; with the fix enabled this
        // returns null rather than a stale wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built manager, and the second check inside the lock stops two threads from both creating
        // one.
        if (this.componentManagerHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = createComponentManager();
                }
            }
        }
        return this.componentManagerHolder;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a call that re-enters during injection returns
        // early instead of injecting twice.
        this.injected = true;
        ((FragmentComponent) generatedComponent()).injectCommentsMadeFragment((CommentsMadeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // On first attach the wrapper is null and the check passes. On a later attach, the
        // wrapper's activity must be the new one, or checkState throws.
        if (contextWrapper != null) {
            Context attachedActivity = dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper);
            sameActivity = attachedActivity == activity;
        }
        dagger.hilt.internal.Preconditions.checkState(
                sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
