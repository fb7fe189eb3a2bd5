/*
 * Abstract data binding for the recipe detail layout. It keeps the close button, container,
 * avatar, photo, badge and five text views as public final fields. The static inflate overloads
 * inflate R.layout.recipe_detail through ViewDataBinding and return the result typed as this
 * class, for code that works with these fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.braderel.android.R;

public abstract class RecipeDetailBinding5 extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView countText;

  public RecipeDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ConstraintLayout container, Guideline guide,
      AppCompatImageView icon1, AppCompatImageView icon2, ShapeableImageView avatar,
      AppCompatImageView photo, AppCompatImageView badge, AppCompatTextView nameText,
      AppCompatTextView ratingText, AppCompatTextView timeText, AppCompatTextView descText,
      AppCompatTextView countText) {
    // Runs first, as Java requires; each final view field must then be assigned exactly once here,
    // and the fields are annotated non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.avatar = avatar;
    this.photo = photo;
    this.badge = badge;
    this.nameText = nameText;
    this.ratingText = ratingText;
    this.timeText = timeText;
    this.descText = descText;
    this.countText = countText;
  }

  @NonNull
  public static RecipeDetailBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the three-argument overload delegates here with the
   * default one.
   */
  @Deprecated
  @NonNull
  public static RecipeDetailBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent supplies layout params, but the
    // inflated view is not attached.
    return ViewDataBinding.<RecipeDetailBinding5>inflateInternal(inflater, R.layout.recipe_detail, root, attachToRoot, component);
  }
}
