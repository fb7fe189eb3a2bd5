/*
 * Abstract data binding for a recipe header made of a guideline, a header image and three text
 * views. The constructor receives them in that order and passes only the component, root and field
 * count upward.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class RecipeHeaderBinding extends ViewDataBinding {

  public RecipeHeaderBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Guideline guideline,
      final ShapeableImageView headerImage, final AppCompatTextView titleText,
      final AppCompatTextView subtitleText, final AppCompatTextView ratingText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
