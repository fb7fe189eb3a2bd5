/*
 * Inflates the view_only layout and keeps the separator reference that the concrete subclass
 * passes to the constructor. Callers use the three-argument inflate, which supplies the default
 * data binding component and forwards to the deprecated overload; that overload calls
 * inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.R;

/**
 * Base for the view_only layout. It exposes only the separator view.
 */
public abstract class ViewOnlyBinding extends ViewDataBinding {
  @NonNull
  public final View separator;

  public ViewOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
  }

  @NonNull
  public static ViewOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding created for view_only does not extend this class.
    return (ViewOnlyBinding)inflateInternal(inflater, R.layout.view_only, root, attachToRoot, component);
  }
}
