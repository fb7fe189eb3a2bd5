/*
 * Holds typed references to four views of the follow_layout layout and offers static inflate
 * helpers. Both inflate overloads end in inflateInternal with R.layout.follow_layout. The
 * three-argument form passes the default binding component. A subclass supplies the views through
 * the constructor; this class only stores them.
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

import com.braderel.android.view.CustomFollowLayout;

public abstract class FollowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomFollowLayout followLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView userText;

  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged, and each of the four views is
   * stored exactly as given.
   */
  public FollowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFollowLayout followLayout, AppCompatImageView image, AppCompatTextView nameText,
      AppCompatTextView userText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followLayout = followLayout;
    this.image = image;
    this.nameText = nameText;
    this.userText = userText;
  }

  @NonNull
  public static FollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent may be null; attachToParent decides whether the inflated root is added to it.
    return ViewDataBinding.<FollowLayoutBinding>inflateInternal(inflater, R.layout.follow_layout, parent, attachToParent, component);
  }
}
