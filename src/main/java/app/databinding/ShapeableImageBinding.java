/*
 * Abstract binding base that only holds the single ShapeableImageView a subclass passes in;
 * everything else goes to ViewDataBinding's constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeableImageBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView imageView;

  public ShapeableImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.imageView = imageView;
  }

}
