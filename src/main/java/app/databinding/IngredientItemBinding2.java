/*
 * Binds one ingredient to a chip. setIngredientItem stores the Ingredient, raises dirty bit 0x1
 * and schedules a rebind. executeBindings then copies the ingredient's name into the chip's text.
 * invalidateAll raises bit 0x2 so that the first pass also runs, and both bits are tested together
 * with the mask 0x3. A null ingredient leaves the name null, and that null is written to the chip.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;
import com.braderel.domain.model.Ingredient;

public final class IngredientItemBinding2 extends ChipIngredientBinding   {

    //region Default Views
    public final FrameLayout container;
    //endregion

    //region Initializers
    public long dirtyFlags = -1;

    public IngredientItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the FrameLayout root and 1 for the chip. Both are found by binding
        // tags, so no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Takes the views found once by mapBindings
    private IngredientItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Chip) bindings[1]);
        chip.setTag(null);

        // Kept in this class because the parent constructor only takes the chip.
        container = ((FrameLayout) bindings[0]);
        container.setTag(null);

        // Default binders
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full invalidation and is kept apart from the bit 0x1 that
            // setIngredientItem raises.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    //endregion

    //region View Tag Driver
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Variable id 3 goes to the ingredient setter; any other id is reported as not handled by
        // returning false.
        if (3 == variableId) {
            // The cast throws ClassCastException if a non-Ingredient value arrives under id 3.
            setIngredientItem((Ingredient) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    //endregion

    //region View Tag Setter
    @Override
    public void setIngredientItem(@Nullable Ingredient item) {
        this.ingredientItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 3 and then schedules a rebind; the chip itself changes
        // only later, in executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    //endregion

    //region Data Binder Invoker
    @Override
    public void executeBindings() {
        long dirtyFlags;
        String ingredientName = null;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        Ingredient ingredient = this.ingredientItem;
        // Example: invalidateAll alone leaves 2, and 2 & 3 = 2, so the name is read.
        // setIngredientItem alone leaves 1, and 1 & 3 = 1, which also passes. Only 0 skips the
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ingredient != null) {
                ingredientName = ingredient.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.chip, ingredientName);
        }
    }
    //endregion

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
