/*
 * Abstract binding for a row that holds one checkbox and an Ingredient model. Subclasses implement
 * setIngredient. getIngredient returns whatever the public mIngredient field currently holds,
 * which may be null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.braderel.domain.model.Ingredient;

public abstract class ItemIngredientCheckBinding extends ViewDataBinding {
  public Ingredient mIngredient;

  @NonNull
  public final AppCompatCheckBox checkBox;

  public ItemIngredientCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setIngredient(@Nullable Ingredient ingredient);

  @Nullable
  public Ingredient getIngredient() {
    return mIngredient;
  }
}
