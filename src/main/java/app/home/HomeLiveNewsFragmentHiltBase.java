/*
 * Prepares HomeLiveNewsFragment for Hilt. Its context is replaced by a wrapper tied to the
 * fragment, its component manager is built lazily and shared, and its fields are injected when it
 * first attaches. On attach, super.onAttach runs first, then the wrapper is created, then inject,
 * so getContext already returns the wrapper while fields are being set.
 */
package app.home;

import com.braderel.android.R;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.FragmentComponentImpl;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.home.HomeLiveNewsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HomeLiveNewsFragmentHiltBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;

    public boolean contextFixDisabled;

    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HomeLiveNewsFragmentHiltBase() {
        // Passes the home_live_news_fragment layout id to the base class.
        super(R.layout.home_live_news_fragment);
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the base context at the moment the wrapper is made, so the flag and the
            // wrapper are always set together.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    // createComponentManager is not final, so a subclass can supply its own
                    // manager; this call runs at most once per instance.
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
        // A detached fragment returns null unless the context fix is disabled. In that case the
        // wrapper from the earlier attach is returned again.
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
            // Setting the flag first means repeated attaches inject nothing more, and fields keep
            // the values from the first injection.
            injected = true;
            ((FragmentComponentImpl) (CounterBindingBase) generatedComponent()).injectHomeLiveNewsFragment(UnsafeCasts.<HomeLiveNewsFragment>unsafeCast(this));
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
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated through this fragment get the wrapped context, so views built from them
        // can reach the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach passes because no wrapper exists yet; a later attach passes only when the
        // wrapper's activity is the one being attached.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
