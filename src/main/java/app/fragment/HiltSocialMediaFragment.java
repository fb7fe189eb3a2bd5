/*
 * Base class that wires a social media screen into Hilt injection and gives the fragment a
 * Hilt-aware context. Attaching builds a context wrapper around the host once, then injects the
 * concrete SocialMediaFragment through a component manager created lazily under a lock. getContext
 * and the layout inflater return wrapped contexts so lookups resolve through Hilt, and the
 * ViewModel factory is wrapped the same way. Both onAttach overloads run the same setup, and the
 * injected flag limits injection to one run per instance.
 */
package app.fragment;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.menu.socialmedia.SocialMediaFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSocialMediaFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Volatile so a manager written under componentLock is seen by threads that read it without
     * taking the lock.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    
    public HiltSocialMediaFragment() {
        // content layout resource id
        super(R.layout.social_media_fragment);
    }
    
    /**
     * Runs once: later calls keep the first wrapper and the fix flag read alongside it.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    public final FragmentComponentManager componentManager() {
        // The outer check skips locking once the manager is set; the inner check stops two threads
        // that both saw null from creating two managers.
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
    
    @Override
    public Context getContext() {
        // A detached fragment reports null unless the fix is disabled, in which case the earlier
        // wrapper is returned; before the first attach the flag is still false, so the result is
        // null.
        if (super.getContext() == null && !contextFixDisabled) {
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
            // The flag is set before injecting, so when both onAttach overloads run, injection
            // happens only once.
            injected = true;
            SocialMediaComponent component = (SocialMediaComponent) this.generatedComponent();
            SocialMediaFragment fragment = (SocialMediaFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) component).injectSocialMediaFragment(fragment);
        }
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattachment to a different activity, because the wrapper kept from the first
        // attach would still point at the old one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
