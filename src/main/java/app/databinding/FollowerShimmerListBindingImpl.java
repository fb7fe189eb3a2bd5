/*
 * Binds a placeholder list made of ten copies of the item_follower_shimmer layout included inside
 * one container. sIncludes tells mapBindings to create a nested QuadViewBinding for each include,
 * and the constructor registers each one as a contained binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all ten children, so
 * the parent's state covers the whole list. The layout has no variables of its own; its single
 * dirty bit marks a full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.braderel.android.R;

public final class FollowerShimmerListBindingImpl extends ProfileFollowDetailShimmerBinding {

  /**
   * Describes includes for a 12-slot layout: ten includes sit inside the view at slot 1 and land
   * in slots 2 to 11, each inflating R.layout.item_follower_shimmer.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1
        , new String[] {"item_follower_shimmer", "item_follower_shimmer", "item_follower_shimmer", "item_follower_shimmer", "item_follower_shimmer", "item_follower_shimmer", "item_follower_shimmer", "item_follower_shimmer", "item_follower_shimmer", "item_follower_shimmer"}
        , new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11}
        , new int[] {R.layout.item_follower_shimmer, R.layout.item_follower_shimmer, R.layout.item_follower_shimmer, R.layout.item_follower_shimmer, R.layout.item_follower_shimmer, R.layout.item_follower_shimmer, R.layout.item_follower_shimmer, R.layout.item_follower_shimmer, R.layout.item_follower_shimmer, R.layout.item_follower_shimmer});
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final QuadViewBinding itemShimmer2;

  @NonNull
  public final QuadViewBinding itemShimmer11;

  @NonNull
  public final QuadViewBinding itemShimmer3;

  @NonNull
  public final QuadViewBinding itemShimmer4;

  @NonNull
  public final QuadViewBinding itemShimmer5;

  @NonNull
  public final QuadViewBinding itemShimmer6;

  @NonNull
  public final QuadViewBinding itemShimmer7;

  @NonNull
  public final QuadViewBinding itemShimmer8;

  @NonNull
  public final QuadViewBinding itemShimmer9;

  @NonNull
  public final QuadViewBinding itemShimmer10;

  public FollowerShimmerListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No id table is passed because no view is looked up by id; the 12 slots are the root, the
    // container at slot 1 and the ten includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, null));
  }

  private FollowerShimmerListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Local field count 0: nothing observable is watched by the parent.
    super(bindingComponent, root, 0);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayoutCompat) bindings[1]).setTag(null);
    this.itemShimmer2 = (QuadViewBinding) bindings[2];
    // setContainedBinding links the child to this parent, so a rebind the child requests runs
    // through the parent's pass.
    setContainedBinding(this.itemShimmer2);
    this.itemShimmer11 = (QuadViewBinding) bindings[11];
    setContainedBinding(this.itemShimmer11);
    this.itemShimmer3 = (QuadViewBinding) bindings[3];
    setContainedBinding(this.itemShimmer3);
    this.itemShimmer4 = (QuadViewBinding) bindings[4];
    setContainedBinding(this.itemShimmer4);
    this.itemShimmer5 = (QuadViewBinding) bindings[5];
    setContainedBinding(this.itemShimmer5);
    this.itemShimmer6 = (QuadViewBinding) bindings[6];
    setContainedBinding(this.itemShimmer6);
    this.itemShimmer7 = (QuadViewBinding) bindings[7];
    setContainedBinding(this.itemShimmer7);
    this.itemShimmer8 = (QuadViewBinding) bindings[8];
    setContainedBinding(this.itemShimmer8);
    this.itemShimmer9 = (QuadViewBinding) bindings[9];
    setContainedBinding(this.itemShimmer9);
    this.itemShimmer10 = (QuadViewBinding) bindings[10];
    setContainedBinding(this.itemShimmer10);
    setRootTag(root);
    // Must come after all ten fields are assigned, because invalidateAll dereferences every child.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the parent bit and invalidates every child before one rebind request, so a single
      // pass refreshes all of them.
      mDirtyFlags = 0x1L;
    }
    itemShimmer2.invalidateAll();
    itemShimmer3.invalidateAll();
    itemShimmer4.invalidateAll();
    itemShimmer5.invalidateAll();
    itemShimmer6.invalidateAll();
    itemShimmer7.invalidateAll();
    itemShimmer8.invalidateAll();
    itemShimmer9.invalidateAll();
    itemShimmer10.invalidateAll();
    itemShimmer11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True if the parent or any child has pending work; the checks stop at the first child that
    // does.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (itemShimmer2.hasPendingBindings()) {
      return true;
    }
    if (itemShimmer3.hasPendingBindings()) {
      return true;
    }
    if (itemShimmer4.hasPendingBindings()) {
      return true;
    }
    if (itemShimmer5.hasPendingBindings()) {
      return true;
    }
    if (itemShimmer6.hasPendingBindings()) {
      return true;
    }
    if (itemShimmer7.hasPendingBindings()) {
      return true;
    }
    if (itemShimmer8.hasPendingBindings()) {
      return true;
    }
    if (itemShimmer9.hasPendingBindings()) {
      return true;
    }
    if (itemShimmer10.hasPendingBindings()) {
      return true;
    }
    if (itemShimmer11.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as accepted; nothing is stored or bound.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Each child gets the same lifecycle owner as the parent.
    super.setLifecycleOwner(lifecycleOwner);
    itemShimmer2.setLifecycleOwner(lifecycleOwner);
    itemShimmer3.setLifecycleOwner(lifecycleOwner);
    itemShimmer4.setLifecycleOwner(lifecycleOwner);
    itemShimmer5.setLifecycleOwner(lifecycleOwner);
    itemShimmer6.setLifecycleOwner(lifecycleOwner);
    itemShimmer7.setLifecycleOwner(lifecycleOwner);
    itemShimmer8.setLifecycleOwner(lifecycleOwner);
    itemShimmer9.setLifecycleOwner(lifecycleOwner);
    itemShimmer10.setLifecycleOwner(lifecycleOwner);
    itemShimmer11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The parent mask is cleared without being tested, since the parent has no views of its own to
    // update.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs each child's pending bindings inside this parent's pass, in field
    // order 2 to 11.
    executeBindingsOn(itemShimmer2);
    executeBindingsOn(itemShimmer3);
    executeBindingsOn(itemShimmer4);
    executeBindingsOn(itemShimmer5);
    executeBindingsOn(itemShimmer6);
    executeBindingsOn(itemShimmer7);
    executeBindingsOn(itemShimmer8);
    executeBindingsOn(itemShimmer9);
    executeBindingsOn(itemShimmer10);
    executeBindingsOn(itemShimmer11);
  }
}
