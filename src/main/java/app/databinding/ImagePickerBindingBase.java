/*
 * Abstract binding for a two-choice picker layout that keeps the left and right frames and the
 * camera and library labels in final fields for callers to use.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class ImagePickerBindingBase extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cameraLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView libraryLabel;

  /**
   * The two image view arguments sit between the frames and the labels in the parameter list, so a
   * subclass must pass them in that position.
   */
  public ImagePickerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftFrame, FrameLayout rightFrame,
      androidx.appcompat.widget.AppCompatImageView leftImageView,
      androidx.appcompat.widget.AppCompatImageView rightImageView,
      androidx.appcompat.widget.AppCompatTextView cameraLabel,
      androidx.appcompat.widget.AppCompatTextView libraryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.cameraLabel = cameraLabel;
    this.libraryLabel = libraryLabel;
  }
}
