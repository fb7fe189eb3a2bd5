/*
 * Wraps the root of the categories bottom sheet layout in a binding and inflates that layout. The
 * three-argument inflate passes the default binding component to the deprecated overload. That
 * overload calls inflateInternal for categories_bottom_sheet and returns its binding.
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
 * Binding of categories_bottom_sheet. The layout has no ids, so only the root is kept.
 */
public abstract class CategoriesBottomSheetBinding extends ViewDataBinding {

  public CategoriesBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CategoriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the sheet's view is added to root; if false, root is used only for
    // layout parameters.
    return ViewDataBinding.<CategoriesBottomSheetBinding>inflateInternal(inflater, com.braderel.android.R.layout.categories_bottom_sheet, root, attachToRoot, component);
  }
}
