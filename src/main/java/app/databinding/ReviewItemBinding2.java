/*
 * Abstract data binding for a review item with three images, a container and two text views. A
 * concrete subclass passes the views in constructor order, images first, and each is kept in the
 * final field with the same name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ReviewItemBinding2 extends ViewDataBinding {

  @NonNull public final ConstraintLayout container;

  @NonNull public final AppCompatImageView firstImage;

  @NonNull public final AppCompatTextView primaryText;

  @NonNull public final AppCompatTextView secondaryText;

  @NonNull public final AppCompatImageView secondImage;

  @NonNull public final AppCompatImageView thirdImage;

  /**
   * Every parameter except container is either an image view or a text view, so passing them in
   * the wrong order still compiles. A subclass must keep first, second and third image, then
   * container, then primary and secondary text.
   */
  public ReviewItemBinding2(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView firstImage,
      final AppCompatImageView secondImage, final AppCompatImageView thirdImage,
      final ConstraintLayout container, final AppCompatTextView primaryText,
      final AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.container = container;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
