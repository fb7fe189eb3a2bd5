/*
 * Declares the menu screen's five views as final fields and provides inflate helpers that create
 * the layout together with its binding. The short inflate passes the default binding component to
 * the deprecated overload, which calls ViewDataBinding.inflateInternal and casts the result to
 * this type.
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
 * Binding base of MenuFragment's layout: the profile row with the premium badge, and the menu list (R.layout.menu_fragment).
 */
public abstract class MenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutProfile;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewProfile;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewUserName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewIsPremium;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewMenu;

  /**
   * The views arrive in the order of slots 1 to 5 in the implementation's id map.
   */
  protected MenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutProfile, androidx.appcompat.widget.AppCompatImageView imageViewProfile, androidx.appcompat.widget.AppCompatTextView textViewUserName, androidx.appcompat.widget.AppCompatTextView textViewIsPremium, androidx.recyclerview.widget.RecyclerView recyclerViewMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProfile = layoutProfile;
    this.imageViewProfile = imageViewProfile;
    this.textViewUserName = textViewUserName;
    this.textViewIsPremium = textViewIsPremium;
    this.recyclerViewMenu = recyclerViewMenu;
  }

  /**
   * root supplies layout parameters even when attachToRoot is false; when true, the inflated view
   * is also added to it.
   */
  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding registered for R.layout.menu_fragment is a MenuFragmentBinding.
    return (MenuFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_fragment, root, attachToRoot, component);
  }
}
