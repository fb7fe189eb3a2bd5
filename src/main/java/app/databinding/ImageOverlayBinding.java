/*
 * Abstract binding for the image_overlay layout whose instances come from the static inflate
 * overloads. Subclasses hand the mapped divider, image and title views to the constructor, and the
 * divider is exposed as a final field.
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

public abstract class ImageOverlayBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  public ImageOverlayBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, @NonNull final View divider,
      @NonNull final AppCompatImageView image, @NonNull final AppCompatTextView title) {
    super(bindingComponent, root, localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static ImageOverlayBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the global default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageOverlayBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflates R.layout.image_overlay under root and casts the result to this type, attaching it
    // only when attachToRoot is true.
    return ViewDataBinding.<ImageOverlayBinding>inflateInternal(inflater, R.layout.image_overlay, root, attachToRoot, component);
  }
}
