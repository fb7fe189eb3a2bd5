/*
 * Abstract data binding base for the trier comments layout. It keeps the comment input, avatars,
 * button row, list, progress and empty-state views in public final fields. The viewModel field is
 * the mutable variable that CommentTextWatcher reads through its holder to reach the comments view
 * model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.ui.detail.triers.detail.comments.TrierCommentsViewModel;

public abstract class TrierCommentsBindingBase extends ViewDataBinding {
   /**
    * CommentTextWatcher reads this field's text through TextViewBindingAdapter.getTextString.
    */
   public final AppCompatEditText commentEdit;
   public final FrameLayout frame;
   public final AppCompatImageView avatarFirst;
   public final AppCompatImageView avatarSecond;
   public final LinearLayoutCompat buttonRow;
   public final LinearLayout linearLayoutReply;
   public final ProgressBar progress;
   public final RecyclerView commentList;
   public final AppCompatTextView emptyText;
   public final View divider;
   public final View footer;
   /**
    * May be null; CommentTextWatcher checks for null before using it.
    */
   public TrierCommentsViewModel viewModel;
   /**
    * Subclasses must pass their mapped views in this parameter order, since each argument is
    * stored by its position.
    */
   public TrierCommentsBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatEditText commentEdit, FrameLayout frame, AppCompatImageView avatarFirst, AppCompatImageView avatarSecond, AppCompatImageView thirdImage, AppCompatImageView fourthImage, ConstraintLayout constraintLayout, LinearLayoutCompat buttonRow, LinearLayout listContainer, ProgressBar progress, RecyclerView commentList, AppCompatTextView secondaryText, AppCompatTextView emptyText, View divider, View footer) {
      super(bindingComponent, root, localFieldCount);
      this.commentEdit = commentEdit;
      this.frame = frame;
      this.avatarFirst = avatarFirst;
      this.avatarSecond = avatarSecond;
      this.buttonRow = buttonRow;
      this.linearLayoutReply = listContainer;
      this.progress = progress;
      this.commentList = commentList;
      this.emptyText = emptyText;
      this.divider = divider;
      this.footer = footer;
   }
}
