/*
 * Declares the three views of the note block as final fields, filled by the implementation's
 * constructor, and offers inflate helpers that build the list_header_base layout together with its
 * binding. The three-argument inflate supplies the default binding component. Both end in
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding registered
 * for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the recipe detail's user note block: the block's title, the note and its more button.
 * ListHeaderBindingBaseImpl is its implementation.
 */
public abstract class ListHeaderBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatImageView moreIcon;

  protected ListHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText,
      AppCompatTextView noteText,
      AppCompatImageView moreIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.noteText = noteText;
    this.moreIcon = moreIcon;
  }

  @NonNull
  public static ListHeaderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns null unless a default component has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHeaderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater.inflate: when true the inflated views are added to
    // root; root may be null only if they are not attached.
    return ViewDataBinding.<ListHeaderBindingBase>inflateInternal(inflater, com.braderel.android.R.layout.list_header_base, root, attachToRoot, component);
  }
}
