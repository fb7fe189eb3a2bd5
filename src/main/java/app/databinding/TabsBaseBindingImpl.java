/*
 * Ties the inflated tab-host layout to typed view fields and tracks whether a rebind is pending.
 * The static id table gives each view a slot in the array that mapBindings fills from the root,
 * and the private constructor casts those slots into the superclass fields. Pending state is one
 * bit in mDirtyFlags, always read and written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.braderel.android.R;
import com.braderel.android.view.customtablayout.CustomTabLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of the Books tab host (pelvi_rel_host_fragment). It has no variables, so
 * executeBindings only clears the flags.
 */
public final class TabsBaseBindingImpl extends TabsBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots are indexes into the 8-entry array passed to mapBindings. Slot 0 is the root
    // ConstraintLayout and needs no entry here, so these ids fill slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar_00c9, 1);
    sViewsWithIds.put(R.id.toolbar_08d4, 2);
    sViewsWithIds.put(R.id.titleText_08a3, 3);
    sViewsWithIds.put(R.id.tabLayout_0781, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.swipeRefresh, 6);
    sViewsWithIds.put(R.id.pager_095b, 7);
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll then narrows it to 0x1, the only bit
   * this binding uses.
   */
  public long mDirtyFlags = -1L;

  public TabsBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  /**
   * The slot each view is cast from must match its number in sViewsWithIds, or the cast throws
   * ClassCastException.
   */
  private TabsBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is tracked, which matches onFieldChange just
    // returning false.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (SwipeRefreshLayout) bindings[6]
        , (CustomTabLayout) bindings[4]
        , (View) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (Toolbar) bindings[2]
        , (ViewPager2) bindings[7]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // No variable id is accepted, so every call returns false.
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
