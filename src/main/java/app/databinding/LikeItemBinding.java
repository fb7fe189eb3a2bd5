package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;

import layouts.LikeItem;

/**
 * Abstract base for the like row (like_item), implemented by PostLikeBinding. The views are taken
 * in the order the implementation passes them; only the four it binds are kept in fields.
 */
public abstract class LikeItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView nameText;

  public LikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LikeButton likeButton, AppCompatImageView firstImage, AppCompatImageView avatarImage,
      AppCompatImageView secondImage, AppCompatImageView thirdImage, ConstraintLayout container,
      ConstraintLayout cardLayout, RecyclerView list, AppCompatTextView countText,
      AppCompatTextView firstText, AppCompatTextView nameText, AppCompatTextView secondText,
      AppCompatTextView thirdText, AppCompatTextView fourthText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.cardLayout = cardLayout;
    this.countText = countText;
    this.nameText = nameText;
  }

  /**
   * Implementations mark the item dirty and schedule a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable LikeItem item);
}
