/*
 * Finds the views of a two-card layout once and passes them to the ProfileHeaderBinding3 fields;
 * no data is bound. The dirty long only records whether a pass is pending: invalidateAll sets it
 * and executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import com.braderel.android.R;

@SuppressWarnings("unchecked")
public final class RecipeCardBinding2 extends ProfileHeaderBinding3 {

  /**
   * Ten ids take slots 1 to 10 and the root ConstraintLayout takes slot 0, giving the 11 passed to
   * mapBindings. Example: R.id.backgroundImage is slot 7, which the constructor casts to
   * ShapeableImageView as its fourth view argument.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.firstCardLayout, 1);
    sViewsWithIds.put(R.id.firstCardImage, 2);
    sViewsWithIds.put(R.id.firstCardTitle, 3);
    sViewsWithIds.put(R.id.firstCardIcon, 4);
    sViewsWithIds.put(R.id.firstCardText, 5);
    sViewsWithIds.put(R.id.secondCardLayout, 6);
    sViewsWithIds.put(R.id.backgroundImage, 7);
    sViewsWithIds.put(R.id.firstText, 8);
    sViewsWithIds.put(R.id.imageText, 9);
    sViewsWithIds.put(R.id.secondText, 10);
  }

  public RecipeCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private RecipeCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order, so a new id needs both a
    // slot in sViewsWithIds and a cast at the matching argument position.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // The root is tagged as belonging to this binding after the slot tags are cleared; the library
    // later uses this tag to find the binding from its view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lone bit 0x1 has no variable behind it and only makes hasPendingBindings true until
        // the next pass.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no bound expressions, so a pass consists only of clearing the pending bit.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
