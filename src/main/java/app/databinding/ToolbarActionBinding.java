/*
 * Finds the views of a toolbar action row once and hands them to the ActionRowBinding constructor.
 * No data is bound: setVariable keeps nothing, and executeBindings only clears the dirty bit. The
 * bit is set by invalidateAll in the constructor and read under the same lock by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import com.braderel.android.R;

public final class ToolbarActionBinding extends ActionRowBinding {

  /**
   * Five ids take slots 1 to 5 and the root ConstraintLayout takes slot 0, giving the 6 passed to
   * mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionIcon, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.buttonLayout, 3);
    sViewsWithIds.put(R.id.value, 4);
    sViewsWithIds.put(R.id.action, 5);
  }

  public ToolbarActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ToolbarActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The five views are passed in ActionRowBinding's parameter order, so slot 5 comes first as
    // the image button; a slot change here needs the matching cast to move with it.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding after its own tag is cleared, so the library can later find
    // the binding from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is tied to no variable and only marks a full pass as pending.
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
    // A pass binds nothing and only clears the pending bit.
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
