/*
 * Holds typed references to the views of an avatar card layout and builds instances of this
 * binding by inflating that layout. The three-argument inflate passes the default binding
 * component to the four-argument one. That one asks ViewDataBinding.inflateInternal to inflate
 * R.layout.shapeable_avatar and casts the returned binding to this type.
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

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeableAvatarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewAvatar;

  /**
   * imageViewRecipe is a ShapeableImageView, while imageViewAvatar is a plain AppCompatImageView.
   */
  @NonNull
  public final ShapeableImageView imageViewRecipe;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewName;

  /**
   * The last two parameters are named contentText and emptyIcon, yet both are text views that fill
   * the title and name fields.
   */
  public ShapeableAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewAvatar, ShapeableImageView imageViewRecipe, ConstraintLayout container,
      AppCompatTextView contentText, AppCompatTextView emptyIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewRecipe = imageViewRecipe;
    this.container = container;
    // textViewTitle comes from the contentText parameter and textViewName from emptyIcon. Callers must
    // keep this argument order.
    this.textViewTitle = contentText;
    this.textViewName = emptyIcon;
  }

  @NonNull
  public static ShapeableAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever default component is registered, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShapeableAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this layout is not a
    // ShapeableAvatarBinding.
    return (ShapeableAvatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shapeable_avatar, root, attachToRoot, component);
  }
}
