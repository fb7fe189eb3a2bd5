/*
 * Abstract data binding for a profile header layout with bookmark and draft sections. Its
 * constructor takes ten header views in a fixed order but forwards only the binding component,
 * root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {

  /**
   * Subclasses pass, in order, the two icons, the avatar and background images, the two layouts
   * and then the four text views.
   */
  public ProfileHeaderBinding3(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView bookmarksIcon,
      final AppCompatImageView draftsIcon, final ShapeableImageView userAvatar,
      final ShapeableImageView userBackground, final ConstraintLayout layoutBookmarks,
      final ConstraintLayout layoutDrafts, final AppCompatTextView numberText,
      final AppCompatTextView titleText, final AppCompatTextView tvBookmarks,
      final AppCompatTextView tvDrafts) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
