/*
 * Abstract data binding for a recipe preparation layout with two action buttons, a nested header
 * binding, a button container, a step list and a steps layout inside a scroll view. A concrete
 * subclass supplies every view through the constructor. Because all fields are final, they stay
 * fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.braderel.android.view.customlayout.recipe.preparationstep.RecipePreparationStepsLayout;

public abstract class RecipePreparationBinding extends ViewDataBinding {

  @NonNull public final MaterialButton firstButton;

  @NonNull public final MaterialButton secondButton;

  /**
   * This is a nested binding for an included layout rather than a plain view, so that layout's own
   * views are reached through it.
   */
  @NonNull public final RegisterFormBaseBinding stepHeader;

  @NonNull public final LinearLayout llButtonsContainer;

  @NonNull public final RecyclerView stepsList;

  @NonNull public final RecipePreparationStepsLayout stepsLayout;

  /**
   * Set from the constructor's final argument, separately from the _root passed to the superclass.
   */
  @NonNull public final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * Parameter names differ from the fields: headerLayout fills stepHeader, listContainer fills
   * llButtonsContainer and listFamily fills stepsList. stepsLayout is the third view argument.
   */
  public RecipePreparationBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final MaterialButton firstButton,
      final MaterialButton secondButton,
      final RecipePreparationStepsLayout stepsLayout,
      final RegisterFormBaseBinding headerLayout, final LinearLayout listContainer,
      final RecyclerView listFamily, final androidx.core.widget.NestedScrollView NestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.stepsLayout = stepsLayout;
    this.stepHeader = headerLayout;
    this.llButtonsContainer = listContainer;
    this.stepsList = listFamily;
    this.mboundView0 = NestedScrollView;
  }
}
