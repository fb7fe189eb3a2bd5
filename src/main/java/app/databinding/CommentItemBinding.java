/*
 * Declares the typed view fields and inflate entry points for a comment row: author, body, like
 * and reply counts, time, avatars and depth lines. A concrete subclass supplies the views through
 * the constructor and implements the binding work. inflate resolves the layout and returns that
 * subclass cast to this type. The comment field holds the data item for the row.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.LikeButton;
import com.braderel.domain.model.Comment;

/**
 * Abstract, so rebinding and variable handling come from the subclass created by inflateInternal.
 */
public abstract class CommentItemBinding extends ViewDataBinding {

   @NonNull
   public final LikeButton likeButton;
   @NonNull
   public final AppCompatImageView imageButtonDetail;
   @NonNull
   public final AppCompatImageView imageViewAvatar;
   @NonNull
   public final AppCompatImageView imageViewTinyAvatar;
   @NonNull
   public final ConstraintLayout layoutAuthorLike;
   @NonNull
   public final ConstraintLayout footerLayout;
   @NonNull
   public final AppCompatTextView authorName;
   @NonNull
   public final AppCompatTextView textViewLikeCount;
   @NonNull
   public final AppCompatTextView bodyText;
   @NonNull
   public final AppCompatTextView likeCount;
   @NonNull
   public final AppCompatTextView replyCount;
   @NonNull
   public final AppCompatTextView timeText;
   @NonNull
   public final View viewDividerDepthPiece;
   @NonNull
   public final View viewDepth;
   @NonNull
   public final View separator;
   @NonNull
   public final View topLine;
   @NonNull
   public final View bottomLine;
   /**
    * Left null by the constructor; it is a plain field with no dirty flag, so assigning it does
    * not by itself request a rebind.
    */
   public Comment comment;

   public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
         LikeButton likeButton, AppCompatImageView imageButtonDetail, AppCompatImageView imageViewAvatar,
         AppCompatImageView secondaryIcon, AppCompatImageView imageViewTinyAvatar, ConstraintLayout cardLayout,
         ConstraintLayout layoutAuthorLike, ConstraintLayout footerLayout, AppCompatTextView authorName,
         AppCompatTextView textViewLikeCount, AppCompatTextView bodyText, AppCompatTextView likeCount,
         AppCompatTextView replyCount, AppCompatTextView timeText, View viewDividerDepthPiece, View viewDepth,
         View separator, View topLine, View bottomLine) {
      // The local field count tells the base class how many observable slots to allocate for this
      // row.
      super(_bindingComponent, _root, _localFieldCount);
      this.likeButton = likeButton;
      this.imageButtonDetail = imageButtonDetail;
      this.imageViewAvatar = imageViewAvatar;
      this.imageViewTinyAvatar = imageViewTinyAvatar;
      this.layoutAuthorLike = layoutAuthorLike;
      this.footerLayout = footerLayout;
      this.authorName = authorName;
      this.textViewLikeCount = textViewLikeCount;
      this.bodyText = bodyText;
      this.likeCount = likeCount;
      this.replyCount = replyCount;
      this.timeText = timeText;
      this.viewDividerDepthPiece = viewDividerDepthPiece;
      this.viewDepth = viewDepth;
      this.separator = separator;
      this.topLine = topLine;
      this.bottomLine = bottomLine;
   }

   @NonNull
   public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup viewGroup, boolean attachToRoot) {
      // Passes the app-wide default binding component, so both overloads inflate the same way.
      return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates the comment item layout and returns its binding; the cast holds
      // only if that layout's binding extends this type.
      return (CommentItemBinding) inflateInternal(inflater, R.layout.comment_item, viewGroup, attachToRoot, component);
   }

}
