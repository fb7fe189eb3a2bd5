/*
 * Hilt base for the recipe comments fragment, using the recipe_detail_comments layout. Either
 * onAttach overload first creates a context wrapper tied to this fragment, then calls inject,
 * which gets the component from a lazily built manager and passes the concrete fragment to
 * injectRecipeDetailCommentsFragment. The same wrapper backs getContext and the cloned layout
 * inflater. The default view model factory is routed through Hilt's fragment factory.
 */
package app.detail.comments;

import com.braderel.android.R;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.FragmentComponentImpl;
import app.recipedetail.BaseDetailFragment;

import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment;

public abstract class RecipeDetailCommentsHiltBase extends BaseDetailFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Volatile so the double-checked lazy init in componentManager hands a fully built manager to
    * other threads.
    */
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager cachedComponentManager;
   public ContextWrapper contextWrapper;
   /**
    * Read together with the wrapper. When true, getContext keeps returning the cached wrapper even
    * after the base context is gone.
    */
   public boolean fragmentGetContextFixDisabled;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public RecipeDetailCommentsHiltBase() {
      super(R.layout.recipe_detail_comments);
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         // Created only while contextWrapper is null, so later calls keep the first wrapper and
         // flag. onAttach(Activity) checks that the wrapper still matches the activity.
         this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.fragmentGetContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
      if (this.cachedComponentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }
      return this.cachedComponentManager;
   }

   public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
      return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null when there is no base context, unless the flag turns that behaviour off.
      if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before injecting, so attaching through both overloads injects only
         // once.
         this.injected = true;
         CommentsComponent injector = (CommentsComponent)this.generatedComponent();
         RecipeDetailCommentsFragment fragment = (RecipeDetailCommentsFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
         ((FragmentComponentImpl)injector).injectRecipeDetailCommentsFragment(fragment);
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Clones the inflater with a Hilt context wrapper, so views it inflates see this fragment's
      // component.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Fails fast if the fragment is attached again to a different activity while still holding
      // the old wrapper.
      dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }
}
