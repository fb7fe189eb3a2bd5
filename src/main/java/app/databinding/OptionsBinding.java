/*
 * Holds a single RadioGroup, optionsGroup, and passes the binding component, root and local-field
 * count through to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OptionsBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup optionsGroup;

  public OptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup optionsGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsGroup = optionsGroup;
  }
}
