/*
 * Concrete binding for a layout with a ConstraintLayout root and one RecyclerView. The constructor
 * maps two slots, passes the list to the superclass and tags the root with this binding. Since no
 * variables are bound, the rebind cycle only sets and clears a single dirty bit.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding2 extends ListContainerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The list takes slot 1 and the root slot 0, hence the array length of 2 given to mapBindings.
    sViewsWithIds.put(R.id.list_06db, 1);
  }

  /**
   * -1 marks all bits dirty until invalidateAll sets the value to 1 and executeBindings clears it
   * to 0.
   */
  public long mDirtyFlags = -1;

  public RecyclerLayoutBinding2(@Nullable final DataBindingComponent component, @NonNull final View root) {
    // The views are mapped first so that the superclass can receive them.
    this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
  }

  private RecyclerLayoutBinding2(@Nullable final DataBindingComponent component, @NonNull final View root,
      final Object[] bindings) {
    super(component, root, 0, ((RecyclerView) bindings[1]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
