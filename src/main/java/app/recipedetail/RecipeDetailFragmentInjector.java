/*
 * Field setters for the recipe detail fragment's click dispatcher and ad manager. Each one writes
 * the given value straight into the fragment with no checks.
 */
package app.recipedetail;

import app.support.RenleZaClickDispatcher;

import com.braderel.android.ui.detail.RecipeDetailFragment;
import com.braderel.android.utils.nytadmanager.NytAdManager;

public abstract class RecipeDetailFragmentInjector {

   /**
    * The method name says composite listener, but the field it writes is renleZaListener.
    */
   public static void injectRenleZaCompositeListener(RecipeDetailFragment fragment, RenleZaClickDispatcher renleZaListener) {
      fragment.renleZaListener = renleZaListener;
   }

   public static void injectNytAdManager(RecipeDetailFragment fragment, NytAdManager nytAdManager) {
      fragment.nytAdManager = nytAdManager;
   }
}
