/*
 * Concrete binding for RecipeDetailActivity's layout. It resolves the fragment container by id,
 * passes it to the base, and keeps a single dirty flag that each binding pass clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * No variables or expressions: it only resolves the navigation host's container.
 */
public final class RecipeDetailActivityBindingImpl extends RecipeDetailActivityBinding {
  /**
   * Slot 1 in this map is the index that the private constructor casts to FragmentContainerView.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.braderel.android.R.id.recipe_detail_nav_host_fragment, 1);
  }

  /**
   * Starts at -1, so a pass is pending from construction.
   */
  public long mDirtyFlags = -1L;

  public RecipeDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root, 1 the fragment container.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private RecipeDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the initial all-bits value with one flag and queues a rebind.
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
    // Rejects every variable id, so setVariable always reports false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound; the pass only clears the flag, after which hasPendingBindings returns
    // false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
