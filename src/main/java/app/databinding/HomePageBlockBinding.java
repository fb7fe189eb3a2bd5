/*
 * Binds a home page block made of a scroll host, a ViewPager2 and a page indicator, which are
 * found by id and handed to the superclass. setItem takes a HomePageBlock but stores nothing, so
 * no view is filled from data and executeBindings only resets the flags. Construction ends with
 * invalidateAll, which leaves bit 0x2 pending until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.braderel.android.R;
import com.braderel.android.view.NestedScrollableHost;
import com.braderel.domain.model.HomePageBlock;
import com.zhpan.indicator.IndicatorView;

public final class HomePageBlockBinding extends IndicatorPagerBinding {

  /**
   * Fills slots 1 to 3 of the four-slot array from mapBindings; slot 0, the root ConstraintLayout,
   * is found by its binding tag and has that tag cleared below.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
    sViewsWithIds.put(R.id.indicatorView, 3);
  }

  // Pending rebind flags
  public long mDirtyFlags = -1L;

  public HomePageBlockBinding(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View rootView) {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
  }

  private HomePageBlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the superclass parameter order (indicator from slot 3, host from slot 1,
    // pager from slot 2), not in slot order.
    super(bindingComponent, root, 0
        , (IndicatorView) bindings[3]
        , (NestedScrollableHost) bindings[1]
        , (ViewPager2) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets a later bind of the same root find this binding instead of creating a new one.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 4 is the only id accepted; a value of another type under it throws ClassCastException.
      if (4 == variableId) {
        setItem((HomePageBlock) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  // The item is accepted but not bound to any view.
  public void setItem(@Nullable HomePageBlock Item) {
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
