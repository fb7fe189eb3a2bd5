/*
 * Data binding for the comments screen that only gathers its views; it has no variables and no
 * expressions. The id table tells mapBindings which slot of an eleven-entry array each view with
 * an id goes to, with the root in slot 0. The constructor hands those views to the base class.
 * executeBindings only clears the dirty flag, so a rebind changes nothing on screen.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class CommentsFragmentBinding extends CommentsFragmentBaseBinding {

  /**
   * Maps each view id to its slot. Slots 1 to 10 must match the indices the constructor reads from
   * the bindings array.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar_00c9, 1);
    sViewsWithIds.put(R.id.toolbar_08da, 2);
    sViewsWithIds.put(R.id.image_039d, 3);
    sViewsWithIds.put(R.id.titleText_08a3, 4);
    sViewsWithIds.put(R.id.isLoading, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
    sViewsWithIds.put(R.id.commentsList, 7);
    sViewsWithIds.put(R.id.image2_03cf, 8);
    sViewsWithIds.put(R.id.emptyText_0857, 9);
    sViewsWithIds.put(R.id.loadingBar_0688, 10);
  }

  public long mDirtyFlags = -1L;

  public CommentsFragmentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private CommentsFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not in slot order; for example,
    // slot 10 comes before slot 5. A wrong index would hand over the wrong view or fail the cast.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.ProgressBar) bindings[10]
        , (android.widget.ProgressBar) bindings[5]
        , (com.braderel.android.ui.menu.commentsmade.CommentsRecyclerView) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because nothing is bound selectively.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every id as handled without storing anything, as there are no variables to set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
