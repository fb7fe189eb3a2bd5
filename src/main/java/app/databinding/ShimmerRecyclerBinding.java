/*
 * Binds a shimmer-and-recycler layout for NestedListBinding, where slot 1 holds an included
 * shimmer list binding. The constructor maps 6 slots using includedLayouts and viewIdsMap and
 * registers the include as a child. This binding sets no text of its own. executeBindings,
 * invalidateAll, hasPendingBindings and setLifecycleOwner pass through to the include so it
 * refreshes and observes in step with this binding.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class ShimmerRecyclerBinding extends NestedListBinding {

  /**
   * Places the shimmer include at slot 1 inside the root at slot 0.
   */
  @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable public static final SparseIntArray viewIdsMap;

  /**
   * Starts at -1 so the first pass runs.
   */
  public long dirtyFlags = -1L;


  public ShimmerRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, /* numBindings= */ 6, includedLayouts, viewIdsMap));
  }

  private ShimmerRecyclerBinding(
      DataBindingComponent bindingComponent,
      View root,
      @NonNull Object[] bindings) {
    super(
        bindingComponent,
        root,
        /* localFieldCount= */ 1,
        (BaseItemBinding) bindings[1],
        (LinearLayout) bindings[2],
        (RecyclerView) bindings[5],
        (AppCompatTextView) bindings[3],
        (View) bindings[4]);

    // Registers the include so that its changes propagate to this binding.
    setContainedBinding(this.shimmerInclude);

    ((ConstraintLayout) bindings[0]).setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No views of its own are bound, so the flags are only cleared.
      this.dirtyFlags = 0;
    }

    // Runs the include's bindings on every pass, whatever the flags held.
    ViewDataBinding.executeBindingsOn(shimmerInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }

    // Pending if either this binding or the include still has work.
    if (this.shimmerInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x2L;
    }
    // Invalidates the include too, then schedules this binding's rebind.
    this.shimmerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, @Nullable Object object, int fieldId) {
    // Only index 0 is observed; every other index returns false.
    switch (index) {
      case 0:
        return onChangeShimmerInclude((BaseItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShimmerInclude(BaseItemBinding ShimmerInclude, int fieldId) {
    // Field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized (this) {
        // Marks a change with 0x1 and returns true so the framework requests a rebind.
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the include shares this binding's lifecycle.
    this.shimmerInclude.setLifecycleOwner(lifecycleOwner);
  }

  static {
    // Sized 6 to match the bindings array; index 0 is the root that holds the include.
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    includedLayouts.setIncludes(
          0,
          new String[] {"layout_shimmer_post_list"},
          new int[] {1},
          new int[] {R.layout.layout_shimmer_post_list});
    // Covers slots 2 to 5; slot 1 is filled through includedLayouts.
    viewIdsMap = new SparseIntArray();

    viewIdsMap.put(R.id.buttons, 2);
    viewIdsMap.put(R.id.emptyText_07de, 3);

    viewIdsMap.put(2131364177, 4);

    viewIdsMap.put(R.id.recyclerView_06bf, 5);
  }
}
