/*
 * Abstract data binding base for a thumbnail layout that provides inflate methods returning that
 * layout's binding. The short form supplies the default binding component. The long form delegates
 * to ViewDataBinding.inflateInternal, passing root and attachToRoot unchanged.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBinding extends ViewDataBinding {

  public ThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView preview, @NonNull AppCompatTextView uploading) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload. The result is typed as ThumbnailBinding, so the layout's binding class
    // must extend it.
    return ViewDataBinding.<ThumbnailBinding>inflateInternal(inflater, R.layout.thumbnail, root, attachToRoot, component);
  }
}
