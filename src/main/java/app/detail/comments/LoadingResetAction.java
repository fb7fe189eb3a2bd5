/*
 * Clears one of the view model's loading flags when invoked: type 0 sets isLoading to false, and
 * any other type sets isLoadingMore to false.
 */
package app.detail.comments;

import com.braderel.android.ui.detail.comments.RecipeCommentsViewModel;

public final class LoadingResetAction implements kotlin.jvm.functions.Function0 {
   public final int type;
   public final RecipeCommentsViewModel viewModel;

   public LoadingResetAction(RecipeCommentsViewModel viewModel, int type) {
      this.type = type;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
      case 0:
         // postValue lets this reset run from a background thread; observers see it on the main
         // thread.
         this.viewModel.isLoading.postValue(Boolean.FALSE);
         return kotlin.Unit.INSTANCE;
      default:
         this.viewModel.isLoadingMore.postValue(Boolean.FALSE);
         return kotlin.Unit.INSTANCE;
      }
   }
}
