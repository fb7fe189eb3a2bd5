/*
 * Base for MembershipAgreementFragment that adds Hilt injection and a wrapped context. Whichever
 * onAttach overload runs builds the wrapper and injects, and the null check and injected flag make
 * any repeat a no-op. getContext and onGetLayoutInflater expose wrapped contexts, and view models
 * come from Hilt's fragment factory. The component manager is made lazily and published to other
 * threads through a volatile field guarded by lock.
 */
package ui.membership;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.menu.membershipagreement.MembershipAgreementFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class MembershipAgreementBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built from the host context on the first ensureContextWrapper call and not replaced
     * afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * Remains false until the wrapper exists, so getContext returns null before the fragment is
     * first attached.
     */
    public boolean contextFixDisabled;

    /**
     * Volatile so that a read outside the lock sees the manager fully constructed.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    public final Object lock = new Object();
    /**
     * Set ahead of injecting, so repeated onAttach calls inject only once.
     */
    public boolean injected = false;

    // Creates the context wrapper once and records whether the getContext() fix is disabled.
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked: the outer test avoids locking once set, and the inner test prevents two
        // racing threads from creating two managers.
        if (componentManagerHolder == null) {
            synchronized (lock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = createComponentManager();
                }
            }
        }
        return componentManagerHolder;
    }

    /**
     * Creates the component manager. This method can be overridden to change the behavior of the
     * {@link #componentManager()} holder.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null; with contextFixDisabled false this
        // returns null, with it true the wrapper created at attach comes back.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called in {@link #onAttach(Context)} to perform injection before the Fragment is used.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component implements both injector types and
            // this object is a MembershipAgreementFragment.
            membershipagreement_GeneratedInjector injector = (membershipagreement_GeneratedInjector) generatedComponent();
            MembershipAgreementFragment fragment = (MembershipAgreementFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) injector).injectMembershipAgreementFragment(fragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Must run first so that super.getContext() is available when the wrapper is built.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    // Inflates views with the fragment's context wrapper.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Creates a separate wrapper around the base inflater each time instead of reusing
        // contextWrapper.
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @SuppressWarnings("deprecation") // to override deprecated API
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws with the given message when an existing wrapper belongs to a different activity,
        // stopping a retained fragment from moving to a new host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public MembershipAgreementBaseFragment() {
        super(R.layout.membership_agreement_base_fragment);
    }
}
