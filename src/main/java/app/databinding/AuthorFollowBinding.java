/*
 * Holds typed references to the avatar, follow control, follower count and name views of the
 * author-follow layout, plus a mutable author slot, and inflates that layout through the data
 * binding library. Callers use the three-argument inflate, which forwards to the four-argument one
 * with the default binding component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.view.CustomFollowLayout;
import com.braderel.domain.model.Author;

public abstract class AuthorFollowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatar;

  /**
   * Public and not annotated, so it may be null; nothing in this class reads or writes it after
   * construction.
   */
  public Author mAuthor;

  @NonNull
  public final CustomFollowLayout btnFollow;

  @NonNull
  public final AppCompatTextView followers;

  @NonNull
  public final AppCompatTextView name;

  /**
   * The view arguments arrive in a different order from the field declarations and each is
   * assigned by name; name and followers share a type, so swapping them in a caller would still
   * compile and show the wrong text.
   */
  public AuthorFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFollowLayout btnFollow, AppCompatImageView avatar, AppCompatTextView name,
      AppCompatTextView followers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.avatar = avatar;
    this.name = name;
    this.followers = followers;
  }

  @NonNull
  public static AuthorFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
      boolean hasParent) {
    return inflate(inflater, viewGroup, hasParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
      boolean hasParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.author_follow and returns the binding the library creates
    // for it; the cast assumes that layout is bound to this class, and hasParent is passed on as
    // the attach-to-parent flag.
    return (AuthorFollowBinding)ViewDataBinding.<AuthorFollowBinding>inflateInternal(inflater, R.layout.author_follow, viewGroup, hasParent, component);
  }
}
