/*
 * Inverse-binding listener that copies the comment input's current text into the view model's
 * commentText LiveData whenever the view reports a change. It reads the view model from the
 * binding passed at construction on every change, so a view model attached later is picked up.
 */
package app.databinding;

import com.braderel.android.ui.detail.comments.RecipeCommentsViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public final class CommentTextWatcher2 implements InverseBindingListener {
    public final RecipeCommentsBinding2 form;

    public CommentTextWatcher2(RecipeCommentsBinding2 form) {
        this.form = form;
    }

    @Override
    public void onChange() {
        // Pushes the edited comment text back into the view model
        RecipeCommentsBinding form = this.form;
        String formViewModelCommentTextString = TextViewBindingAdapter.getTextString(form.commentInput);
        RecipeCommentsViewModel viewModel = form.viewModel;
        // If there is no view model or no LiveData yet, the edit is dropped.
        if (viewModel != null) {
            androidx.lifecycle.MutableLiveData commentText = viewModel.getCommentText();
            if (commentText != null) {
                commentText.setValue(formViewModelCommentTextString);
            }
        }
    }
}
