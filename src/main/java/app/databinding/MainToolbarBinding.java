/*
 * Concrete binding for a toolbar layout with no variables or binding expressions, so it only maps
 * views and tracks one dirty bit. The constructor resolves eleven views, ten of them by resource
 * id through sViewsWithIds and the root at slot zero. It hands them to the superclass and requests
 * an initial bind, after which executeBindings only clears the flag.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class MainToolbarBinding extends RecipeDetailBinding9 {
  /**
   * Maps view resource ids to slots in the bindings array that mapBindings fills. Ids written as
   * bare numbers work the same way as the R.id entries, and slot zero is not listed because it
   * holds the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131364060, 1);
    sViewsWithIds.put(R.id.image_039d, 2);
    sViewsWithIds.put(R.id.titleText_08a3, 3);
    sViewsWithIds.put(2131362916, 4);
    sViewsWithIds.put(2131363873, 5);
    sViewsWithIds.put(2131363870, 6);
    sViewsWithIds.put(2131362190, 7);
    sViewsWithIds.put(2131363872, 8);
    sViewsWithIds.put(2131363871, 9);
    sViewsWithIds.put(2131362114, 10);
  }

  public MainToolbarBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private MainToolbarBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not slot order. For example, slot 10
    // goes first and slot 1, the Toolbar, goes last.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag, and hasPendingBindings stays true until executeBindings clears
      // it.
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
    return true;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
