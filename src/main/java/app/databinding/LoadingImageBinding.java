/*
 * Wraps the image and progress bar of the loading_image layout, with static inflate helpers that
 * return a binding for that layout. Both inflate overloads reach inflateInternal. The shorter one
 * supplies DataBindingUtil's default component, and the four-argument one is marked deprecated.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with an image and a progressBarUserPhoto; both are kept as fields.
 */
public abstract class LoadingImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ProgressBar progressBarUserPhoto;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and both views are stored unchanged.
   */
  public LoadingImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, ProgressBar progressBarUserPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.progressBarUserPhoto = progressBarUserPhoto;
  }

  @NonNull
  public static LoadingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LoadingImageBinding>inflateInternal(inflater, R.layout.loading_image, parent, attachToParent, component);
  }
}
