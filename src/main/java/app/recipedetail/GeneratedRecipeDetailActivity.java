/*
 * Base for the recipe detail activity that lazily creates a Dagger Hilt component manager, injects
 * the activity from it and routes view-model creation through Hilt's default factories. Injection
 * is started by a context-available listener registered in the constructor, and a flag limits it
 * to one run. onCreate fetches the saved-state holder only when the application holds a component
 * manager, and onDestroy clears that holder.
 */
package app.recipedetail;

import com.braderel.android.R;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseActivity;
import com.braderel.android.ui.detail.RecipeDetailActivity;

import app.di2.ActivityComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class GeneratedRecipeDetailActivity extends BaseActivity implements
      GeneratedComponentManagerHolder {

   /**
    * Stays null unless the application implements GeneratedComponentManagerHolder, which is why onDestroy checks for null.
    */
   public SavedStateHandleHolder savedStateHandleHolder;

   /**
    * Lock used only while the component manager is created for the first time.
    */
   public final Object componentLock = new Object();

   /**
    * Declared volatile so that the unlocked first check in componentManager sees a fully built
    * manager.
    */
   public volatile ActivityComponentManager cachedComponentManager;

   /**
    * Set before the component call, so any later inject call returns without injecting again.
    */
   public boolean injected = false;

   public GeneratedRecipeDetailActivity() {

      super(R.layout.recipe_detail_activity);

      // Registering in the constructor means inject runs when the activity receives its context.
      addOnContextAvailableListener(new ActivityInjectListener((RecipeDetailActivity) this));
   }

   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the outer check skips the lock once a manager exists, and the
      // inner check stops two threads from both creating one.
      if (cachedComponentManager == null) {
         synchronized (componentLock) {
            if (cachedComponentManager == null) {
               cachedComponentManager = createComponentManager();
            }
         }
      }
      return cachedComponentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!injected) {
         injected = true;
         ((ActivityComponentImpl) (NewRecipeStep3Component) generatedComponent()).injectRecipeDetailActivity(UnsafeCasts.<RecipeDetailActivity>unsafeCast(this));
      }
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (getApplication() instanceof GeneratedComponentManagerHolder) {
         savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
         // Extras are supplied only while the holder reports itself invalid.
         if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }

}
