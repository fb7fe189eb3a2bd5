/*
 * Finds the books grid and the add button by id and gives them to PelviRelBinding. It then keeps
 * only the single dirty bit that invalidateAll sets and executeBindings clears, both under this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;

/**
 * Binding of one Books page (pelvi_rel_fragment). It has no variables, so executeBindings only
 * clears the flags.
 */
public final class PelviRelBindingImpl extends PelviRelBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Both ids map to slots after the root in slot 0, which is why mapBindings is given three
    // slots.
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.add_button, 2);
  }

  public long mDirtyFlags = -1L;

  public PelviRelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private PelviRelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The button is passed as a plain View, so the parent field accepts whatever view class
    // carries id add_button.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (View) bindings[2]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    // setRootTag lets the binding be retrieved from its root view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false because the layout declares no variables to set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
