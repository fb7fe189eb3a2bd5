/*
 * Abstract data binding base for a recipe form with a caption, an image selection view, buttons to
 * add an ingredient, go next and submit, a counter and a scroll view. Subclasses pass the views to
 * the constructor, which copies them into public final fields. There is no inflate method here, so
 * instances come only from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.braderel.android.view.customlayout.recipe.imageselection.RecipeImageSelectionLayout;

public abstract class RecipeFormBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton addIngredient;

  @NonNull
  public final MaterialTextView caption;

  @NonNull
  public final TextView counter;

  @NonNull
  public final RecipeImageSelectionLayout imageSelectionView;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialTextView nextLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final View view2;

  /**
   * Subclasses must pass views in exactly this order. addIngredient, nextButton and submit share a
   * type, as do the LinearLayouts, so a mix-up still compiles and wires the wrong view.
   */
  public RecipeFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialTextView caption, @NonNull MaterialButton addIngredient,
      @NonNull MaterialTextView nextLabel, @NonNull MaterialButton nextButton,
      @NonNull MaterialButton submit, @NonNull ConstraintLayout container, @NonNull View view2,
      @NonNull RecipeImageSelectionLayout image, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout7,
      @NonNull NestedScrollView scrollView, @NonNull TextView counter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.addIngredient = addIngredient;
    this.nextLabel = nextLabel;
    this.nextButton = nextButton;
    this.submit = submit;
    this.view2 = view2;
    // The image parameter is stored under the name imageSelectionView.
    this.imageSelectionView = image;
    this.linearLayout7 = linearLayout7;
    this.scrollView = scrollView;
    this.counter = counter;
  }
}
