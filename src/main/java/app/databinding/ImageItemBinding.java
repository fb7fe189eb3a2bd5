/*
 * Concrete binding for one menu row with four views. mapBindings walks the root into five slots
 * using the id table, and the private constructor casts slots 1 to 4 into the base's fields in
 * table order. It keeps a single dirty bit: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.braderel.android.R;

/**
 * Binding of R.layout.hamburger_menu_item with view fields only: no variables, so a pass binds nothing.
 */
public class ImageItemBinding extends ImageItemBindingBase {
  /**
   * Slots 1 to 4 follow the parameter order of the base constructor, so the casts line up one to
   * one.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewMenuItemBackground, 1);
    sViewsWithIds.put(R.id.imageViewMenuItemIcon, 2);
    sViewsWithIds.put(R.id.textViewMenuItemLabel, 3);
    sViewsWithIds.put(R.id.viewDividerMenuList, 4);
  }

  /**
   * -1 has every bit set. The constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1;

  public ImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 5 fits the root in slot 0 plus the four ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root must be a FrameLayout, because the line below casts slot 0 to that type.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (android.view.View) bindings[4]);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a pass that will only clear the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id but does not store the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Ends the pass by clearing the flag. It does not read the base's item.
      mDirtyFlags = 0;
    }
  }
}
