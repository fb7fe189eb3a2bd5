/*
 * Abstract binding base that keeps only the single image view its subclass passes in;
 * ViewDataBinding sets itself up from the other arguments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView image;

  public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.image = image;
  }

}
