/*
 * Abstract data binding base for a suggested user item layout. It holds the avatar view and the
 * bound SuggestedUser, and it gives inflate helpers that build the suggested_user_item layout.
 * Subclasses supply setUser.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braderel.domain.model.SuggestedUser;

public abstract class SuggestedUserItemBinding extends ViewDataBinding {

  @NonNull public final AppCompatImageView avatarView;
  /**
   * Backing field for getUser; it is null until a subclass stores a user.
   */
  @Nullable public SuggestedUser mUser;

  public SuggestedUserItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView avatarView) {
    super(bindingComponent, root, localFieldCount);
    this.avatarView = avatarView;
  }
  @Nullable
  public SuggestedUser getUser() {
    return mUser;
  }

  public abstract void setUser(@Nullable SuggestedUser User);


  @NonNull
  public static SuggestedUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuggestedUserItemBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Casts the binding that inflateInternal creates for this layout to this type.
    return (SuggestedUserItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.suggested_user_item, root, attachToRoot, bindingComponent);
  }
}
