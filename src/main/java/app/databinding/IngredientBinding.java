/*
 * Concrete check-box row bound to one Ingredient. setIngredient stores it, marks the ingredient
 * bit dirty and asks for a rebind; executeBindings later copies the ingredient's name and selected
 * flag onto the check box. mapBindings gets no id table, so only the root frame and the check box
 * fill the two slots.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.braderel.domain.model.Ingredient;

public final class IngredientBinding extends ItemIngredientCheckBinding {
  @NonNull
  public final FrameLayout mboundView0;

  /**
   * Bit 0 (value 1) marks a new ingredient and bit 1 (value 2) a full invalidation; -1 keeps all
   * bits set before the constructor finishes.
   */
  public long mDirtyFlags = -1;

  public IngredientBinding(@Nullable final DataBindingComponent component, @NonNull final View root) {
    // The views are mapped first so that the superclass can receive them.
    this(component, root, mapBindings(component, root, 2, null, null));
  }

  private IngredientBinding(@Nullable final DataBindingComponent component, @NonNull final View root,
      final Object[] bindings) {
      super(component, root, 0, ((AppCompatCheckBox) bindings[1]));
    this.checkBox.setTag(null);
    this.mboundView0 = ((FrameLayout) bindings[0]);
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
        // Id 2 is the same id that setIngredient reports through notifyPropertyChanged; any other
        // id returns false as not consumed.
        if (2 == variableId) {
      setIngredient((Ingredient)variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIngredient(@Nullable final Ingredient ingredient) {
        this.mIngredient = ingredient;
        synchronized (this) {
            // The OR keeps bit 1 from an earlier invalidateAll whose pass has not run yet.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a change made after this point schedules a
      // fresh pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final Ingredient ingredient = mIngredient;
    boolean Selected = false;
    String ingredientName = null;
    // Mask 0x3 covers both bits, so value 2 after invalidateAll and value 1 after setIngredient
    // both pass. A null ingredient leaves the box unchecked with null text.
    if ((dirtyFlags & 0x3) != 0) {
      if (ingredient != null) {
        // read ingredient.name
        ingredientName = ingredient.getName();
        // read ingredient.selected
        Selected = ingredient.isSelected();
      }
    }
    if ((dirtyFlags & 0x3) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, Selected);
            TextViewBindingAdapter.setText(this.checkBox, ingredientName);
    }
  }
}
