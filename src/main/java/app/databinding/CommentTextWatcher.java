/*
 * Two-way binding listener that copies the comment field's text into the comments view model's
 * comment text LiveData whenever the field changes.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.braderel.android.ui.detail.triers.detail.comments.TrierCommentsViewModel;

public final class CommentTextWatcher implements InverseBindingListener {
   public final CommentInputBinding holder;

   public CommentTextWatcher(CommentInputBinding holder) {
      this.holder = holder;
   }

   // Pushes the edited comment text back into the view model
   @Override
   public void onChange() {
      // CommentInputBinding is used through its TrierCommentsBindingBase type to read both the
      // edit text and the current view model.
      TrierCommentsBindingBase binding = this.holder;
      String text = TextViewBindingAdapter.getTextString(binding.commentEdit);
      TrierCommentsViewModel model = binding.viewModel;
      // A missing view model or LiveData drops the edit quietly instead of throwing.
      if (model != null) {
         MutableLiveData commentText = model.getCommentText();
         if (commentText != null) {
            commentText.setValue(text);
         }
      }

   }
}
