/*
 * Typed base for one layout's binding. It holds two text views in final fields set once by the
 * constructor and offers static inflate methods. The three-argument inflate calls the
 * four-argument one with the library's default component. That form inflates the layout through
 * the data binding library and returns the binding built for it.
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

/**
 * Binding of fragment_about_app: the root and its 2 views.
 */
public abstract class FragmentAboutAppBinding extends ViewDataBinding {

  @NonNull
  public final TextView aboutAppTitle;

  @NonNull
  public final TextView aboutAppVersion;

  public FragmentAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aboutAppTitle, TextView aboutAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutAppTitle = aboutAppTitle;
    this.aboutAppVersion = aboutAppVersion;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component that was set globally through DataBindingUtil. It may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller receives the library's binding for this layout, typed as this base class.
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, com.braderel.android.R.layout.fragment_about_app, root, attachToRoot, component);
  }
}
