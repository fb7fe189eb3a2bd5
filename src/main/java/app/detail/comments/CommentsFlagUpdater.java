/*
 * Whenever it is invoked, it recomputes a Boolean from RecipeCommentsViewModel.resolveFlag and
 * pushes it into the target MediatorLiveData, ignoring the value passed in. Both type branches do
 * the same work.
 */
package app.detail.comments;

import androidx.lifecycle.MediatorLiveData;

import com.braderel.android.ui.detail.comments.RecipeCommentsViewModel;

public final class CommentsFlagUpdater implements kotlin.jvm.functions.Function1 {
   public final int type;
   public final MediatorLiveData target;
   public final RecipeCommentsViewModel viewModel;

   public CommentsFlagUpdater(MediatorLiveData target, RecipeCommentsViewModel viewModel, int type) {
      this.type = type;
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.type) {
      case 0: {
         Boolean flag = RecipeCommentsViewModel.resolveFlag(this.viewModel);
         // setValue is LiveData's synchronous setter and must be called on the main thread, unlike
         // postValue.
         this.target.setValue(flag);
         return kotlin.Unit.INSTANCE;
      }
      default: {
         Boolean flag = RecipeCommentsViewModel.resolveFlag(this.viewModel);
         this.target.setValue(flag);
         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
