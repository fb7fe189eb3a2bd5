package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.view.CustomFollowLayout;
import com.braderel.domain.model.Author;

/**
 * Author card binding with avatar, name, description and follow layout; the bound Author is held
 * in mItem.
 */
public abstract class AuthorCardBinding extends ViewDataBinding {

  public Author mItem;

  @NonNull public final AppCompatImageView avatarImage;

  @NonNull public final AppCompatTextView descriptionText;

  @NonNull public final CustomFollowLayout followLayout;

  @NonNull public final AppCompatTextView nameText;

  public AuthorCardBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final CustomFollowLayout followLayout,
      final AppCompatImageView avatarImage, final AppCompatTextView nameText,
      final AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followLayout = followLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
  }

  /**
   * Null is allowed. Each implementation decides how the item is stored and when the views
   * refresh.
   */
  public abstract void setItem(@Nullable final Author item);
}
