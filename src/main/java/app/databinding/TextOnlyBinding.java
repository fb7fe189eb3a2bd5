/*
 * Holds the single text view of the text_only layout and creates instances by inflating it. The
 * constructor parameter emptyView is stored as textView. The three-argument inflate supplies the
 * default binding component and delegates to the deprecated overload, which casts the result of
 * inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.R;

public abstract class TextOnlyBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = emptyView;
  }

  @NonNull
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding created for text_only does not extend
    // TextOnlyBinding.
    return (TextOnlyBinding)inflateInternal(inflater, R.layout.text_only, root, attachToRoot, component);
  }
}
