/*
 * Binds the home page block item layout for RecyclerContentBinding. The constructor maps 8 views
 * and passes slots 1 to 7 to the base, keeping slot 0 only to clear the root's tag.
 * executeBindings writes no view data and only clears dirtyFlags, so one pass ends the pending
 * state. setVariable accepts id 4 as a HomePageBlock and passes it to setItem.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braderel.domain.model.HomePageBlock;

public final class HomePageBlockItemBinding extends RecyclerContentBinding {

  /**
   * Covers slots 1 to 7; slot 0 is the root, which mapBindings fills without an entry here.
   */
  @Nullable public static final SparseIntArray viewIdsMap;

  /**
   * Starts at -1 so hasPendingBindings returns true until the first pass.
   */
  public long dirtyFlags = -1L;

  public HomePageBlockItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, /* numBindings= */ 8, null, viewIdsMap));
  }

  private HomePageBlockItemBinding(
      DataBindingComponent bindingComponent,
      View root,
      @NonNull Object[] bindings) {
    // The casts must follow the base constructor's parameter order, or the wrong views land in its
    // fields.
    super(
        bindingComponent,
        root,
        /* localFieldCount= */ 0,
        (View) bindings[6],
        (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[2],
        (FrameLayout) bindings[1],
        (RecyclerView) bindings[7],
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[4]);

    ((ConstraintLayout) bindings[0]).setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 4 holds the item
    if (4 == variableId) {
      // Any object that is not a HomePageBlock throws ClassCastException here. Other ids return
      // false.
      setItem((HomePageBlock) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable HomePageBlock Item) {

  }
  @Override
  public void executeBindings() {
    synchronized (this) {
      // Zeroing the flags is the whole pass; afterwards hasPendingBindings returns false.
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
      // Any nonzero value keeps the binding pending until the next executeBindings.
      this.dirtyFlags = 0x2L;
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

    viewIdsMap.put(R.id.container_0472, 1);
    viewIdsMap.put(R.id.closeImage, 2);
    viewIdsMap.put(R.id.arrowImage, 3);
    viewIdsMap.put(R.id.subtitleText_08a0, 4);

    viewIdsMap.put(R.id.date_0883, 5);

    viewIdsMap.put(R.id.divider_0222, 6);

    viewIdsMap.put(R.id.recyclerView_06c3, 7);
  }
}
