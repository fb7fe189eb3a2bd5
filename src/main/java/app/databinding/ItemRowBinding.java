/*
 * Gives typed access to the views of a list row layout: delete and messages icons, a
 * ShapeableImageView, three LinearLayout containers, several text views and a divider. Rows are
 * created through inflate. Its three-argument form supplies DataBindingUtil's default component to
 * the four-argument form, which inflates the layout with inflateInternal and casts the result to
 * this type.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemRowBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final ImageView imageViewMessages;

  @NonNull
  public final ShapeableImageView imageViewRecipe;

  @NonNull
  public final LinearLayout linearLayoutEdit;

  @NonNull
  public final LinearLayout linearLayoutEditPhotos;

  @NonNull
  public final LinearLayout linearLayoutMessages;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final AppCompatTextView textViewMessages;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View divider;

  /**
   * Arguments of one type, such as the ImageView icons or the TextView texts, are told apart only
   * by position, so callers must pass them in this exact order.
   */
  public ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewDelete, ImageView centerIconTop, ImageView centerIconBottom,
      ImageView imageViewMessages, ShapeableImageView imageViewRecipe, LinearLayout linearLayoutEdit,
      LinearLayout linearLayoutEditPhotos, LinearLayout linearLayoutMessages, TextView primaryText,
      TextView secondaryText, AppCompatTextView textViewMessages, TextView detailText,
      AppCompatTextView textViewTitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewDelete = imageViewDelete;
    this.imageViewMessages = imageViewMessages;
    this.imageViewRecipe = imageViewRecipe;
    this.linearLayoutEdit = linearLayoutEdit;
    this.linearLayoutEditPhotos = linearLayoutEditPhotos;
    this.linearLayoutMessages = linearLayoutMessages;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.textViewMessages = textViewMessages;
    this.detailText = detailText;
    this.textViewTitle = textViewTitle;
    this.divider = divider;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered on DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal returns a ViewDataBinding. The cast succeeds only while the layout id passed
    // here is the one this class binds.
    return (ItemRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_row_011b, root, attachToRoot,
        bindingComponent);
  }
}
