/*
 * Binds a chip-group section layout whose views carry no binding expressions. The constructor maps
 * the root and eight views found by id into the fields of ChipGroupBinding, and invalidateAll sets
 * the single dirty bit. executeBindings only clears that bit, setVariable reports every id as
 * accepted, and field changes are ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.braderel.android.R;

public final class ChipGroupBindingImpl extends ChipGroupBinding {

  /**
   * All eight child views are found by id through this table; slot 0 is the root and slots 1 to 8
   * follow the put order below.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.arrowIcon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.addIcon, 3);
    sViewsWithIds.put(R.id.line_right, 4);
    sViewsWithIds.put(R.id.chipBox, 5);
    sViewsWithIds.put(R.id.descriptionText, 6);
    sViewsWithIds.put(R.id.chipGroup, 7);
    sViewsWithIds.put(R.id.line_left, 8);
  }

  public long mDirtyFlags = -1L;

  public ChipGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root and the eight mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ChipGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 is the only flag and marks a full rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as accepted without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to push to views, clearing the mask is all that is needed for
    // hasPendingBindings to return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
