/*
 * Holds the views of a recipe card layout and offers static inflate methods that create it. The
 * views are a photo, title, time and count texts, a list, an empty-state image and text, a see-all
 * button, containers and a divider. Both inflate overloads end in ViewDataBinding.inflateInternal
 * with the recipe_card layout; the three-argument form supplies DataBindingUtil's default
 * component. The result is cast to RecipeCardBinding, so that layout must map to a subclass of
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RecipeCardBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton buttonSeeAll;
    public final com.google.android.material.imageview.ShapeableImageView photoImage;
    public final androidx.appcompat.widget.AppCompatImageView imageViewEmptyInfo;
    public final androidx.appcompat.widget.AppCompatImageView imageViewSendEmpty;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutList;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView textViewEmptyInfo;
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    public final androidx.appcompat.widget.AppCompatTextView countText;
    public final android.view.View divider;
  public RecipeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatButton buttonSeeAll
      , com.google.android.material.imageview.ShapeableImageView photoImage
      , androidx.appcompat.widget.AppCompatImageView imageViewEmptyInfo
      , androidx.appcompat.widget.AppCompatImageView imageViewSendEmpty
      , androidx.constraintlayout.widget.ConstraintLayout layoutList
      , androidx.constraintlayout.widget.ConstraintLayout bottomContainer
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.appcompat.widget.AppCompatTextView titleText
      , androidx.appcompat.widget.AppCompatTextView textViewEmptyInfo
      , androidx.appcompat.widget.AppCompatTextView timeText
      , androidx.appcompat.widget.AppCompatTextView rateText
      , androidx.appcompat.widget.AppCompatTextView countText, android.view.View divider) {
    // The base constructor receives the binding component, root and observed-field count before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSeeAll = buttonSeeAll;
    this.photoImage = photoImage;
    this.imageViewEmptyInfo = imageViewEmptyInfo;
    this.imageViewSendEmpty = imageViewSendEmpty;
    this.layoutList = layoutList;
    this.bottomContainer = bottomContainer;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.textViewEmptyInfo = textViewEmptyInfo;
    this.timeText = timeText;
    this.countText = countText;
    this.divider = divider;
  }
  /**
   * With attachToRoot true, the inflated view is added to root. root may be null, and then no
   * parent supplies layout params.
   */
  @NonNull
  public static RecipeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which the app can set globally through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This deprecated overload takes an explicit binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static RecipeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates recipe_card and returns its binding; the cast throws
    // ClassCastException if that binding is not a RecipeCardBinding.
    return (RecipeCardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.R.layout.recipe_card, root, attachToRoot, bindingComponent);
  }
}
