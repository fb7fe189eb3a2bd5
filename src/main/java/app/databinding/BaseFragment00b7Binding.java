/*
 * Wraps the root of the base_fragment_00b7 layout in a binding and inflates that layout. The
 * three-argument inflate uses the default binding component. Both overloads reach inflateInternal,
 * which inflates the layout and returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of base_fragment_00b7. The layout has no ids, so only the root is kept.
 */
public abstract class BaseFragment00b7Binding extends ViewDataBinding {

  public BaseFragment00b7Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseFragment00b7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFragment00b7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if false, root is used only for
    // layout parameters.
    return ViewDataBinding.<BaseFragment00b7Binding>inflateInternal(inflater, com.braderel.android.R.layout.base_fragment_00b7, root, attachToRoot, component);
  }
}
