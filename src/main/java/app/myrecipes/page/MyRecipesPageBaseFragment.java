/*
 * Hilt-injection base for the My Recipes page fragment. It wraps the host context in a
 * component-aware ContextWrapper, lazily builds one FragmentComponentManager, and injects the
 * MyRecipesPageFragment subclass through the generated component. Both onAttach overloads call
 * initContext and then inject, and the guards in those methods make each step run once per
 * instance. getContext, the layout inflater and the default ViewModel factory are all routed
 * through Hilt, so injected dependencies reach views and view models.
 */
package app.myrecipes.page;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.myrecipes.page.MyRecipesPageFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class MyRecipesPageBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Set by the first initContext and reused for every later attach. Its activity is what
     * onAttach(Activity) compares against.
     */
    public ContextWrapper contextWrapper;

    /**
     * Stays false until the first initContext runs, so before any attach a null host context makes
     * getContext return null.
     */
    public boolean contextFixDisabled;

    public volatile FragmentComponentManager componentManagerHolder;

    public final Object componentLock = new Object();

    public MyRecipesPageBaseFragment() {
        super(R.layout.my_recipes_page_base_fragment);
    }

    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile field makes a fully built manager visible to other
        // threads, and the lock stops two threads from both creating one.
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = createComponentManager();
                }
            }
        }
        return componentManagerHolder;
    }

    /**
     * Creates the component manager. This method can be overridden.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Returns the wrapped context, or null while detached unless the context fix is disabled
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injected = false;

    public void inject() {
        // The flag makes injection one-shot, since both onAttach overloads may run for the same
        // attach.
        if (!injected) {
            injected = true;
            // generatedComponent must return an object that is both an ActivityComponentImpl and a
            // FragmentComponentImpl, or one of the casts throws ClassCastException.
            ActivityComponentImpl component = ((ActivityComponentImpl) generatedComponent());
            MyRecipesPageFragment fragment = ((MyRecipesPageFragment) UnsafeCasts.unsafeCast(this));
            ((FragmentComponentImpl) component).injectMyRecipesPageFragment(fragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context that wraps the inflater's context and is
        // bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Fails if the fragment is re-attached to a different activity
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
