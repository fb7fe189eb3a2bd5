/*
 * Fragment base for FrequentlyAskedQuestionsFragment that inflates
 * R.layout.frequently_asked_questions and ties the fragment to the Hilt component. An attach
 * callback wraps the host context through initContextWrapper, then inject() gets the component
 * from a lazily created FragmentComponentManager and injects the concrete fragment. Later context
 * lookups, layout inflation and default ViewModel creation all go through that wrapper and
 * manager. The wrapper, the manager and the injected flag are each assigned once per instance.
 */
package app.qa.list;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.menu.frequentlyaskedquestions.FrequentlyAskedQuestionsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class FrequentlyAskedQuestionsBase extends BaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Declared volatile so that threads reading outside the lock in componentManager() see a
     * completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean disableGetContextFix;
    /**
     * Guards inject(): either onAttach overload may run, and the component must inject this
     * fragment only once.
     */
    public boolean injected;

    public FrequentlyAskedQuestionsBase() {
        super(R.layout.frequently_asked_questions);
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
     * Double-checked locking. The first null test skips synchronization once a manager exists, and
     * the second, inside the lock, keeps concurrent callers from creating two managers.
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
        // Returns null only when the base fragment has no context and the fix flag is false. Since
        // that flag is read only while the wrapper is created, a true flag means a wrapper exists
        // and is returned even after detachment.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws with the quoted message when an existing wrapper points at a different activity,
        // meaning this instance was kept and attached to a new host.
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
            // Marking injected first makes a second call a no-op. The component has to implement
            // both FrequentlyAskedQuestionsInjector and FragmentComponentImpl, and this must be a
            // FrequentlyAskedQuestionsFragment, or a ClassCastException follows.
            this.injected = true;
            FrequentlyAskedQuestionsInjector generatedComponent = (FrequentlyAskedQuestionsInjector) generatedComponent();
            ((FragmentComponentImpl) generatedComponent).injectFrequentlyAskedQuestionsFragment((FrequentlyAskedQuestionsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the base inflater into a context wrapped around this fragment, so views inflated
        // through it see the fragment's component rather than the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
