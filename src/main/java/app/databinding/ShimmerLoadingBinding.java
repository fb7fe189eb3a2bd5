/*
 * Concrete binding for a shimmer placeholder layout. It collects plain placeholder views and two
 * ConstraintLayouts into ShimmerBaseBinding, and it binds any included item layouts that are
 * present. No data is bound: invalidateAll marks a pass as pending, and executeBindings only
 * clears the flags.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLoadingBinding extends ShimmerBaseBinding  {
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // Id-based slots start at 5 because slots 0 to 4 are found through layout tags: the root, a
    // LinearLayoutCompat and three included layouts. The array has 16 slots in all. Numeric keys
    // are used as view ids, the same way as the R.id entries.
    viewIds.put(R.id.avatar_03dd, 5);
    viewIds.put(2131362925, 6);
    viewIds.put(2131364185, 7);
    viewIds.put(2131364213, 8);
    viewIds.put(2131364205, 9);
    viewIds.put(2131364176, 10);
    viewIds.put(2131362952, 11);
    viewIds.put(2131364175, 12);
    viewIds.put(2131364204, 13);
    viewIds.put(2131364203, 14);
    viewIds.put(2131364173, 15);
  }

  public long dirtyFlags = -1;

  public ShimmerLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIds));
  }
  private ShimmerLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[11]
        , (View) bindings[15]
        , (View) bindings[12]
        , (View) bindings[10]
        , (View) bindings[7]
        , (View) bindings[14]
        , (View) bindings[13]
        , (View) bindings[9]
        , (View) bindings[8]
        );
    ((ShimmerFrameLayout) bindings[0]).setTag(null);
    ((LinearLayoutCompat) bindings[1]).setTag(null);
    // Each included item is bound only if mapBindings found it, so a layout without that include
    // skips it instead of failing. The value returned by bind is not stored in any field.
    if (bindings[2] != null) {
      ShimmerItemBinding.bind((View) bindings[2]);
    }
    if (bindings[3] != null) {
      ShimmerItemBinding.bind((View) bindings[3]);
    }
    if (bindings[4] != null) {
      ShimmerItemBinding.bind((View) bindings[4]);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
      return true;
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
