/*
 * Holds typed references to the views of one card layout and builds instances of this binding by
 * inflating that layout. The three-argument inflate passes the default binding component to the
 * four-argument one. That one asks ViewDataBinding.inflateInternal to inflate
 * R.layout.card_item_0175 and casts the returned binding to this type.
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

public abstract class CardItemBinding5 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View view_all4;

  /**
   * The parameters put titleText before subtitleText, the reverse of the field order. Anyone
   * passing views by position must follow this parameter list, not the field declarations.
   */
  public CardItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView icon, AppCompatTextView titleText,
      AppCompatTextView subtitleText, View viewAll4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // view_all4 is filled from the camel-cased viewAll4 parameter.
    this.view_all4 = viewAll4;
  }

  @NonNull
  public static CardItemBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardItemBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this layout is not a
    // CardItemBinding5.
    return (CardItemBinding5)ViewDataBinding.inflateInternal(inflater, R.layout.card_item_0175, root, attachToRoot, component);
  }
}
