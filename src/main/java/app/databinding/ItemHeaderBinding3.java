/*
 * Data binding for a header item with an icon, a title, a subtitle and a view-all view, holding no
 * variables or expressions. The id table sends four views to slots 1 to 4 and the root goes to
 * slot 0. The constructor hands them to the CardItemBinding5 fields, and executeBindings only
 * clears the flag.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ItemHeaderBinding3 extends CardItemBinding5 {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_03a8, 1);
    sViewsWithIds.put(R.id.subtitleText_084e, 2);
    sViewsWithIds.put(R.id.titleText_07f1, 3);
    sViewsWithIds.put(R.id.view_all4, 4);
  }

  public long mDirtyFlags = -1L;

  public ItemHeaderBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemHeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 comes before slot 2 here, so the view with the titleText id is passed before the
    // subtitleText one. Reordering them would swap two views of the same type with no cast
    // failure.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[4]
        );
    // container is slot 0, the root, and its tag is cleared before setRootTag stores the binding.
    this.container.setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
