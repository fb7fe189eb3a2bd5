/*
 * Abstract binding for the item_footer layout that keeps the root and three text views; the image
 * argument is taken but not stored. The static inflate methods pass inflation to the data binding
 * library. The library builds the concrete subclass registered for this layout, and the result is
 * cast to this type.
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

public abstract class ItemFooterBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView detailText;

  public ItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView appCompatImageView,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. A caller that needs a different component must use
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout is bound to a class that does not extend
    // ItemFooterBinding.
    return (ItemFooterBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_footer, root, attachToRoot, component);
  }
}
