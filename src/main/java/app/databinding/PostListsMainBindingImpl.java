/*
 * Finds the five post lists views by id, hands them to the base class and tags the root. It
 * declares no variables and observes no fields, so its binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.braderel.android.R;
import com.braderel.android.view.customtablayout.CustomTabLayout;

/**
 * Post lists screen binding with no variables; it only resolves views for the parent class.
 */
public final class PostListsMainBindingImpl extends PostListsMainBinding {

  /**
   * Filled by the static block at the end of the class, which runs at class initialization before
   * any constructor reads it.
   */
  @Nullable public static final SparseIntArray viewIdsMap;

  /**
   * -1 sets every bit; the constructor's invalidateAll replaces it with 0x1.
   */
  public long dirtyFlags = -1L;

  /** Six slots: the root at 0, and 1 to 5 from viewIdsMap. */
  public PostListsMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdsMap));
  }

  private PostListsMainBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[2],
        (AppCompatImageView) bindings[3],
        (CustomTabLayout) bindings[4],
        (ViewPager2) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and ignores the value; nothing is stored.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The pass has no views to update, so it only clears the flag that hasPendingBindings reads.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, @Nullable Object object, int fieldId) {
    return false;
  }

  static {
    viewIdsMap = new SparseIntArray();
    // Slots 1 to 5 must match the cast order in the private constructor: back, title, search,
    // tabs, pager.
    viewIdsMap.put(R.id.post_lists_back, 1);
    viewIdsMap.put(R.id.post_lists_title, 2);
    viewIdsMap.put(R.id.post_lists_search, 3);
    viewIdsMap.put(R.id.post_lists_tabs, 4);
    viewIdsMap.put(R.id.post_lists_pager, 5);
  }
}
