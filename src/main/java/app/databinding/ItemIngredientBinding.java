/*
 * Concrete binding for an ingredient row. It finds the image, name and checkbox views in an
 * inflated tree and passes them to IngredientItemBinding. Construction maps the views, clears the
 * root's layout tag, stores this binding as the root's tag and marks the binding dirty.
 * executeBindings only resets the dirty flags, so no view content is written from this class.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.braderel.domain.model.Ingredient;

public final class ItemIngredientBinding extends IngredientItemBinding  {
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is the
    // root, so the three children take slots 1 to 3, and the array size passed below is 4.
    viewIds.put(R.id.imageView_03c0, 1);
    viewIds.put(R.id.nameText_083b, 2);
    viewIds.put(R.id.checkBox_018a, 3);
  }

  public long dirtyFlags = -1;

  public ItemIngredientBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
  }
  private ItemIngredientBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatCheckBox) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the flags, so any earlier bits are dropped. Any nonzero value
        // makes hasPendingBindings return true until executeBindings resets the flags to 0.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the variable id of ingredient
    if (2 == variableId) {
      setIngredient((Ingredient) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIngredient(@Nullable Ingredient Ingredient) {
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
