/*
 * Abstract data binding for an author card that holds four views and the bound Author. A concrete
 * subclass passes the views in through the constructor and implements setItem; getItem only
 * returns whatever that subclass has stored in mItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.view.CustomFollowLayout;
import com.braderel.domain.model.Author;

public abstract class AuthorCardBinding extends ViewDataBinding {

  /**
   * This is null until subclass code assigns it, and getItem returns it unchanged.
   */
  public Author mItem;

  @NonNull public final AppCompatImageView imageViewAvatar;

  @NonNull public final AppCompatTextView textViewFollowerCount;

  @NonNull public final CustomFollowLayout followButton;

  @NonNull public final AppCompatTextView textViewUserName;

  /**
   * The views arrive in the order follow button, avatar, user name, follower count. This differs
   * from the field declaration order, so a subclass must pass them in exactly this order.
   */
  public AuthorCardBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final CustomFollowLayout followButton,
      final AppCompatImageView imageViewAvatar, final AppCompatTextView textViewUserName,
      final AppCompatTextView textViewFollowerCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.imageViewAvatar = imageViewAvatar;
    this.textViewUserName = textViewUserName;
    this.textViewFollowerCount = textViewFollowerCount;
  }

  public abstract void setItem(@Nullable final Author item);

  @Nullable
  public Author getItem() {
    return mItem;
  }
}
