/*
 * Collects a Boolean flow for the recipe detail fragment and opens the fragment's rating dialog on
 * each true value.
 */
package app.recipedetail;

import com.braderel.android.ui.detail.RecipeDetailFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class RatingDialogCollector implements FlowCollector {

   public RatingDialogCollector(RecipeDetailFragment fragment) {
      this.fragment = fragment;
   }

   public final RecipeDetailFragment fragment;

   @Override
   public Object emit(Object value, Continuation continuation) {
      // Unboxes the emitted value; a non-Boolean emission fails this cast.
      return emit(((Boolean) value).booleanValue(), continuation);
   }

   public final Object emit(boolean value, Continuation<? super Unit> continuation) {
      if (value == true) {
         RecipeDetailFragment._access$showRatingDialog(fragment);
      }
      // Returns Unit at once, so collection never suspends here; false values do nothing.
      return Unit.INSTANCE;
   }
}
