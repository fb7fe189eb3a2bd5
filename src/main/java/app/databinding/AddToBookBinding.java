/*
 * Abstract data-binding base that holds typed references to the views of one collection row: a
 * checkbox, two image views, a progress bar, a foreground layout, a name label and a divider, plus
 * the bound collection item. A subclass maps the inflated layout's views and passes them through
 * the constructor, which stores each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.braderel.domain.model.response.DynamicDataUserCollection;

public abstract class AddToBookBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkBox;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewBook;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView visibilityIcon;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout viewForeground;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameText;

  @NonNull
  public final View divider;

  /**
   * Set by the subclass's setItem and read during its executeBindings to fill the checkbox,
   * visibility icon and name text.
   */
  public DynamicDataUserCollection item;

  /**
   * Parameter names differ from field names: favoriteCheckBox goes to checkBox, leftIcon to
   * imageViewBook, container to viewForeground and loadingProgress to progressBarLoading.
   */
  public AddToBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatCheckBox favoriteCheckBox,
      androidx.appcompat.widget.AppCompatImageView leftIcon,
      androidx.appcompat.widget.AppCompatImageView visibilityIcon,
      androidx.constraintlayout.widget.ConstraintLayout container, ProgressBar loadingProgress,
      androidx.appcompat.widget.AppCompatTextView nameText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = favoriteCheckBox;
    this.imageViewBook = leftIcon;
    this.visibilityIcon = visibilityIcon;
    this.viewForeground = container;
    this.progressBarLoading = loadingProgress;
    this.nameText = nameText;
    this.divider = divider;
  }
}
