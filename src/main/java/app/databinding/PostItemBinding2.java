/*
 * Binds a post card. It keeps the card, two images and three text views, and holds the Post that a
 * subclass binds through setItem. getItem returns whatever was last stored in post, which is null
 * until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.braderel.domain.model.Post;

public abstract class PostItemBinding2 extends ViewDataBinding {

  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatImageView imageViewProfile;

  @NonNull
  public final AppCompatImageView imageViewRecipe;

  @NonNull
  public final AppCompatTextView textViewCommentCount;

  @NonNull
  public final AppCompatTextView textViewFavoriteCount;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Public and mutable; getItem returns this field directly.
   */
  public Post post;

  public PostItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView avatarImage, AppCompatImageView profileImage,
      AppCompatImageView superscriptImage, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = cardView;
    this.imageViewProfile = imageOne;
    this.imageViewRecipe = imageTwo;
    this.textViewCommentCount = titleText;
    this.textViewFavoriteCount = subtitleText;
    this.footerText = footerText;
  }

  @Nullable
  public Post getItem() {
    return post;
  }

  /**
   * The subclass decides how an item reaches the views. Because getItem reads the post field, an
   * implementation that does not assign it leaves getItem returning null.
   */
  public abstract void setItem(@Nullable Post item);
}
