/*
 * Abstract binding for a layout that is inflated through the data binding library and exposes no
 * view fields. The three-argument inflate forwards to the four-argument one with the default
 * binding component.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding2 extends ViewDataBinding {
  public ProgressItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProgressItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
      boolean hasParent) {
    return inflate(inflater, viewGroup, hasParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
      boolean hasParent, @Nullable Object component) {
    // The cast assumes R.layout.progress_item_0114 is bound to this class; hasParent is passed on
    // as the attach-to-parent flag.
    return (ProgressItemBinding2)ViewDataBinding.<ProgressItemBinding2>inflateInternal(inflater, R.layout.progress_item_0114, viewGroup, hasParent, component);
  }
}
