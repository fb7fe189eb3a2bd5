/*
 * Abstract data binding base for a layout with an icon, an image-side container and a label;
 * subclasses fill the three fields through the constructor. Both inflate methods build the layout
 * with no parent, so the root gets no parent layout parameters and is never attached.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout imageSide;

  @NonNull
  public final AppCompatTextView label;

  public ImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout imageSide,
      @NonNull AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.imageSide = imageSide;
    this.label = label;
  }

  @NonNull
  public static ImageLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the app-wide default DataBindingComponent to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overload. It passes a null parent and attach false, and types the result as
    // ImageLabelBinding.
    return ViewDataBinding.<ImageLabelBinding>inflateInternal(inflater, R.layout.image_label, null, false, component);
  }
}
