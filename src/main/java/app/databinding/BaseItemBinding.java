/*
 * Abstract ViewDataBinding base with no views or state of its own; its constructor only passes
 * component, root and local field count upward.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
  public BaseItemBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
