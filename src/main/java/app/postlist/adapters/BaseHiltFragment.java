/*
 * Gives the post-list main fragment its Hilt dependency injection. Either onAttach overload first
 * builds a component context wrapper, then injects the fragment once through the generated
 * component cast to FragmentComponentImpl. The FragmentComponentManager behind generatedComponent
 * is created lazily under componentLock. getContext and onGetLayoutInflater hand out component
 * context wrappers instead of the plain host context.
 */
package app.postlist.adapters;

import com.braderel.android.R;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di2.FragmentComponentImpl;
import app.di2.SingletonComponentBase;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.postlist.PostListsMainFragment;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Lock for the one-time creation of componentManager in componentManager().
     */
    public final Object componentLock = new Object();
    /**
     * Null until initContextWrapper first runs, then reused rather than rebuilt.
     */
    public ContextWrapper contextWrapper;
    @SuppressWarnings("NotNullFieldNotInitialized")
    public boolean contextFixDisabled;
    /**
     * Volatile so the unlocked first check in componentManager() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards inject so the fragment is injected at most once.
     */
    public boolean injected = false;

    public BaseHiltFragment() {
        // layout resource id
        super(R.layout.post_lists_main_fragment);
    }

    /**
     * Creates the wrapper and reads the flag only on the first call; later calls keep both even if
     * the base context has changed.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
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
        // With no base context and the flag false, reports no context; otherwise returns the
        // cached wrapper, building it first if needed.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Inject only once.
        if (!injected) {
            // Set before the injection call, so an injection that throws is not retried by a later
            // attach.
            injected = true;
            SingletonComponentBase temp = (SingletonComponentBase) generatedComponent();
            PostListsMainFragment unsafe = (PostListsMainFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) temp).injectPostListsMainFragment(unsafe);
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
        // Clones the inflater onto a wrapper so the views it inflates get the component-aware
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cached context must still belong to this activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should "
                        + "not be retained.");
        // Reached only when no wrapper exists yet or it belongs to this same activity; a different
        // activity fails the check above with IllegalStateException.
        initContextWrapper();
        inject();
    }
}
