/*
 * Keeps references to two label and value text pairs and two divider views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoBarBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final AppCompatTextView firstValue;

  @NonNull
  public final AppCompatTextView secondValue;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Assigns each argument to the field of the same name after the superclass stores the binding
   * component, root view and count of observed fields.
   */
  public InfoBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView firstValue,
      AppCompatTextView secondValue, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
