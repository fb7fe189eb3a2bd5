/*
 * Binds an eight-slot item layout to the fields of BookGalleryBinding. The static id table and
 * mapBindings fill an array of views from the root, and the private constructor hands those views
 * to the base constructor in the order it expects. One dirty-flag word records pending work:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braderel.domain.model.Author;

public final class AuthorItemBinding2 extends BookGalleryBinding {
  /**
   * Maps each view id to its index in the bindings array. Index 0 has no entry here and is cast to
   * the base's ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362671, 1);
    sViewsWithIds.put(2131362669, 2);
    sViewsWithIds.put(2131362645, 3);
    sViewsWithIds.put(2131363773, 4);
    sViewsWithIds.put(2131363772, 5);
    sViewsWithIds.put(2131362670, 6);
    sViewsWithIds.put(2131362857, 7);
  }

  public long mDirtyFlags = -1L;

  public AuthorItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 sizes the array for slots 0 through 7, one more than the highest index in
    // sViewsWithIds. An index above 7 would need this count raised.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private AuthorItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, so onFieldChange has
    // nothing to route. Arguments follow the base parameter order, not slot order: slot 3 comes
    // before slot 2, and slots 5 and 4 are swapped.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.braderel.android.view.BookImageGalleryView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier flags are replaced by 0x2. The value stays
        // nonzero until executeBindings runs.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only variable id 4 is accepted. Any other id returns false, which tells the caller this
    // binding has no such variable.
    if (4 == variableId) {
      setItem((com.braderel.domain.model.Author) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable Author Item) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
