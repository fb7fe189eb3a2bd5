/*
 * Exposes a section header's divider and title text. The constructor also receives an image but
 * keeps no reference to it, so callers get only these two views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView titleText;

  public SectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView image, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
  }
}
