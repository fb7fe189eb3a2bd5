/*
 * Fragment counterpart of the activity base. It wraps the host context through Hilt's fragment
 * component manager, injects the recipe detail fragment on attach and supplies Hilt's view-model
 * factory. getContext and the layout inflater both hand out wrapped contexts, so views and lookups
 * are tied to this fragment's component. The wrapper is created lazily and then reused.
 */
package app.recipedetail;

import com.braderel.android.R;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.detail.RecipeDetailFragment;

import app.di2.FragmentComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class GeneratedRecipeDetailFragment extends BaseFragment implements
      GeneratedComponentManagerHolder {

   /**
    * Built on first need from super.getContext() and kept for later calls.
    */
   public ContextWrapper contextWrapper;

   /**
    * Read from the host context when the wrapper is built. When true, getContext keeps returning
    * the wrapper after the fragment loses its context.
    */
   public boolean fragmentGetContextFixDisabled;

   public volatile FragmentComponentManager cachedComponentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;

   public GeneratedRecipeDetailFragment() {
      super(R.layout.recipe_detail_fragment);
   }

   @Override
   public Context getContext() {
      // Without the flag set, a fragment with no host context returns null instead of the cached
      // wrapper.
      if (super.getContext() == null && !fragmentGetContextFixDisabled) {
         return null;
      }
      ensureContextWrapper();
      return contextWrapper;
   }

   public final void ensureContextWrapper() {
      if (contextWrapper == null) {
         contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // The flag is read only together with the first wrapper, so it stays false until that
         // wrapper exists.
         fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager componentManager() {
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
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!injected) {
         injected = true;
         ((FragmentComponentImpl) (RecipeDetailComponent) generatedComponent()).injectRecipeDetailFragment(UnsafeCasts.<RecipeDetailFragment>unsafeCast(this));
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      ensureContextWrapper();
      // Injection follows the wrapper setup. If both onAttach overloads run, the injected flag
      // keeps injection to a single run.
      inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned onto a wrapper of itself, so inflated views get a context bound to
      // this fragment's component.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // A repeated attach passes only if the existing wrapper's activity is the one now attaching;
      // any other activity fails the state check.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContextWrapper();
      inject();
   }

}
