/*
 * Concrete ItemFooterBinding with no bound variables. The constructor maps the five-view layout by
 * id, passes the views to the base in slot order and marks everything dirty. A single dirty bit,
 * 0x1, is set by invalidateAll and cleared by executeBindings, which does no other work.
 * hasPendingBindings reports that bit.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemHeaderBinding2 extends ItemFooterBinding {
  /**
   * Ids map to slots 1 to 4. The root fills slot 0 without an entry, which is why the constructor
   * passes a count of 5 to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatImageView_0343, 1);
    sViewsWithIds.put(R.id.titleText_079c, 2);
    sViewsWithIds.put(R.id.subtitleText_079f, 3);
    sViewsWithIds.put(R.id.detailText_07a3, 4);
  }

  /**
   * Starts at -1, with every bit set. The constructor's invalidateAll then narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public ItemHeaderBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.rootLayout.setTag(null);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
