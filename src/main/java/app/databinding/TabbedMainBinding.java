/*
 * Wraps the views of a tabbed main layout for TabToolbarBinding. The constructor maps 7 slots
 * through viewIdsMap, passes slots 1 to 6 to the base, and clears the root's tag. There are no
 * bound variables or expressions, so executeBindings only clears the flags.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.braderel.android.view.customtablayout.CustomTabLayout;

public final class TabbedMainBinding extends TabToolbarBinding {

  /**
   * Covers slots 1 to 6; slot 0 is the root. Some keys are raw ids.
   */
  @Nullable public static final SparseIntArray viewIdsMap;

  /**
   * Starts at -1 so the binding is pending until its first pass.
   */
  public long dirtyFlags = -1L;

  public TabbedMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, /* numBindings= */ 7, null, viewIdsMap));
  }

  private TabbedMainBinding(
      DataBindingComponent bindingComponent,
      View root,
      @NonNull Object[] bindings) {
    // The casts follow the base constructor's parameter order, and each index must match the view
    // type that viewIdsMap puts there.
    super(
        bindingComponent,
        root,
        /* localFieldCount= */ 0,
        (AppBarLayout) bindings[1],
        (AppCompatImageView) bindings[3],
        (CustomTabLayout) bindings[5],
        (AppCompatTextView) bindings[4],
        (Toolbar) bindings[2],
        (ViewPager2) bindings[6]);

    ((ConstraintLayout) bindings[0]).setTag(null);

    setRootTag(root);

    // Sets a flag and schedules a rebind, which here only clears the flags.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole pass.
      this.dirtyFlags = 0;
    }

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, @Nullable Object object, int fieldId) {
    return false;
  }

  static {
    // Filled once at class load, before the constructor passes it to mapBindings.
    viewIdsMap = new SparseIntArray();

    viewIdsMap.put(R.id.appBar_00c9, 1);

    viewIdsMap.put(2131364062, 2);

    viewIdsMap.put(R.id.image_039d, 3);

    viewIdsMap.put(R.id.titleText_08a3, 4);

    viewIdsMap.put(2131363715, 5);

    viewIdsMap.put(2131364189, 6);
  }
}
