/*
 * Holds the views of a statistics row: top and bottom dividers plus title, subtitle, value and
 * label text views. The constructor stores the passed views in final fields; the text views and
 * the two dividers each share a type, so argument order alone decides which field gets which view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StatsItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView valueView;

  @NonNull
  public final AppCompatTextView labelView;

  public StatsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, View topDivider, AppCompatImageView iconView,
      AppCompatTextView subtitleView, AppCompatTextView titleView, AppCompatTextView valueView,
      AppCompatTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.valueView = valueView;
    this.labelView = labelView;
  }
}
