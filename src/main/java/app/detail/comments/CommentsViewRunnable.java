/*
 * Deferred view work for the comments fragment: type 0 asks the framework to re-dispatch window
 * insets to the root view, and any other type scrolls the comment list to fragment.scrollPosition.
 */
package app.detail.comments;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment;

import app.databinding.RecipeCommentsBinding;

public final class CommentsViewRunnable implements Runnable {
   public final int type;
   public final RecipeDetailCommentsFragment fragment;

   public CommentsViewRunnable(RecipeDetailCommentsFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch(this.type) {
      case 0: {
         // requireView throws IllegalStateException if the fragment has no view when this runs.
         ViewCompat.requestApplyInsets(fragment.requireView());
         break;
      }
      default: {
         if (fragment.isInitializedBinding()) {
            RecyclerView.LayoutManager layoutManager = ((RecipeCommentsBinding)fragment.getBinding()).commentList.getLayoutManager();
            // The cast below expects the list to use a LinearLayoutManager; any other manager
            // would throw ClassCastException.
            if (layoutManager != null) {
               ((LinearLayoutManager)layoutManager).scrollToPosition(fragment.scrollPosition);
            }
         }
         break;
      }
      }

   }
}
