/*
 * Concrete binding for a section header row, built on ItemImageTextBinding. It maps the icon, the
 * title, the jump icon and two plain views from the inflated tree and passes them to the parent
 * constructor. No data is bound: the dirty flags only record that a pass is pending, and
 * executeBindings clears them.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ItemSectionHeaderBinding extends ItemImageTextBinding  {
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.icon_0395, 1);
    viewIds.put(R.id.title_0802, 2);
    viewIds.put(R.id.jumpIcon, 3);
    viewIds.put(R.id.divider_093f, 4);
    viewIds.put(R.id.leftView, 5);
  }

  public long dirtyFlags = -1;

  public ItemSectionHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
  }
  private ItemSectionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root and becomes container. Following the parent constructor's order, slot 5
    // (leftView) is passed as topDivider and slot 4 (divider_093f) as bottomDivider.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (View) bindings[5]
        , (View) bindings[4]
        );
    // Clearing the tag on container, which is the root, removes the layout tag that mapBindings
    // used to find it. setRootTag then stores this binding on the root.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }




  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
