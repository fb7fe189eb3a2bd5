/*
 * Resolves the menu screen's five views by id into slots 1 to 5 and hands them to
 * MenuFragmentBinding, with the scroll-view root in slot 0. Construction ends with invalidateAll,
 * which sets one dirty bit and schedules a rebind. executeBindings only clears that bit, and
 * hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.braderel.android.R;

/**
 * Binding of R.layout.menu_fragment with view fields only: no variables, so a pass binds nothing.
 */
public class MenuFragmentBindingImpl extends MenuFragmentBinding {
  /**
   * Each id's number is its index in the array from mapBindings; the constructor reads the views
   * back from those indexes in the same order.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutProfile, 1);
    sViewsWithIds.put(R.id.imageViewProfile, 2);
    sViewsWithIds.put(R.id.textViewUserName, 3);
    sViewsWithIds.put(R.id.textViewIsPremium, 4);
    sViewsWithIds.put(R.id.recyclerViewMenu, 5);
  }

  private long mDirtyFlags = -1;

  public MenuFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover the root and the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private MenuFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5]);
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returning inside the synchronized block still releases the lock on exit.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
