/*
 * Writes the given deep-link handler straight into the recipe detail activity's field, with no
 * check, so null is stored as given.
 */
package app.recipedetail;

import com.braderel.android.ui.detail.RecipeDetailActivity;

import app.deeplink.DeeplinkHandler;

public abstract class RecipeDetailActivityInjector {

   public static void injectDeeplinkHandler(RecipeDetailActivity activity, DeeplinkHandler deeplinkHandler) {
      activity.deeplinkHandler = deeplinkHandler;
   }

}
