/*
 * Abstract base for a menu row binding: four view references fixed at construction, plus an item
 * model kept in a protected field. The static inflate methods inflate the row layout through
 * ViewDataBinding.inflateInternal and cast the result to this type. setItem only stores the model
 * and does not request a rebind.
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
 * Binding base of one hamburger menu row: background, icon, label and divider (R.layout.hamburger_menu_item).
 */
public abstract class ImageItemBindingBase extends ViewDataBinding {
  /**
   * The four view fields are final and non-null by annotation. They are filled once by the
   * constructor from the implementation's slots.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewMenuItemBackground;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewMenuItemIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewMenuItemLabel;

  /**
   * Typed only as View, so any view class in the layout fits here.
   */
  @NonNull
  public final android.view.View viewDividerMenuList;

  /**
   * The menu row's model, set through the item variable.
   */
  @Nullable
  protected app.menu.di.MenuItemModel mItem;

  /**
   * Protected, so only subclasses in the binding hierarchy create it.
   */
  protected ImageItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imageViewMenuItemBackground, androidx.appcompat.widget.AppCompatImageView imageViewMenuItemIcon, androidx.appcompat.widget.AppCompatTextView textViewMenuItemLabel, android.view.View viewDividerMenuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMenuItemBackground = imageViewMenuItemBackground;
    this.imageViewMenuItemIcon = imageViewMenuItemIcon;
    this.textViewMenuItemLabel = textViewMenuItemLabel;
    this.viewDividerMenuList = viewDividerMenuList;
  }

  @Nullable
  public app.menu.di.MenuItemModel getItem() {
    // Returns whatever setItem last stored, or null before any call.
    return mItem;
  }

  public void setItem(@Nullable app.menu.di.MenuItemModel item) {
    // Replaces the model, null included, without marking the binding dirty.
    mItem = item;
  }

  @NonNull
  public static ImageItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit cast checks at runtime that the library built a subtype of this class for the
    // row layout. If not, it throws ClassCastException.
    return (ImageItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.hamburger_menu_item, root, attachToRoot, component);
  }
}
