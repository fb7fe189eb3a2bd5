/*
 * Abstract data binding that exposes three text views and a divider view as final fields. Each is
 * stored exactly as passed to the constructor, and _localFieldCount is forwarded to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final View divider;

  public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView text3, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.divider = divider;
  }
}
