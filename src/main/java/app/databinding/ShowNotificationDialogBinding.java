/*
 * Declares the binding type for show_notification_dialog and the static factories that create it.
 * Both inflate overloads end in ViewDataBinding.inflateInternal with that layout. The
 * three-argument one passes the default binding component from DataBindingUtil.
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
 * Binding of show_notification_dialog. The layout has no ids, so only the root is kept.
 */
public abstract class ShowNotificationDialogBinding extends ViewDataBinding {

  /**
   * It adds no fields and forwards everything to ViewDataBinding.
   */
  public ShowNotificationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShowNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShowNotificationDialogBinding>inflateInternal(inflater, com.braderel.android.R.layout.show_notification_dialog, root, attachToRoot, component);
  }
}
