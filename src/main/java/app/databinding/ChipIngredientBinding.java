/*
 * Wraps a single Material chip. It declares an abstract setter for the Ingredient it displays,
 * leaving how that item reaches the chip to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class ChipIngredientBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.chip.Chip chip;
  public com.braderel.domain.model.Ingredient ingredientItem;
  public ChipIngredientBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.chip.Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }
  public abstract void setIngredientItem(@Nullable com.braderel.domain.model.Ingredient IngredientItem);
}
