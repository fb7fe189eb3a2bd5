/*
 * Binds an author list item whose five child views are found by id and handed to the superclass;
 * no data reaches them here. setItem accepts an Author but keeps nothing, so executeBindings only
 * clears the pending flags. The constructor's invalidateAll sets bit 0x2 and requests a rebind,
 * and hasPendingBindings stays true until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.braderel.android.R;
import com.braderel.android.view.CustomFollowLayout;
import com.braderel.domain.model.Author;

public final class AuthorItemBinding extends FollowListBinding {

  /**
   * Fills slots 1 to 5 of the six-slot array from mapBindings; slot 0 is the root, found by its
   * binding tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgView, 1);
    sViewsWithIds.put(R.id.subTitle, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.followLayout, 4);
    sViewsWithIds.put(R.id.follow, 5);
  }

  // Pending rebind flags
  public long mDirtyFlags = -1L;

  public AuthorItemBinding(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View rootView) {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, null, sViewsWithIds));
  }

  private AuthorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go to the superclass in its parameter order, not in slot order. A cast that does not
    // match the inflated view's type throws ClassCastException.
    super(bindingComponent, root, 0
        , (CustomFollowLayout) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (LinearLayout) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      // Bit 0x2 is the only bit here and has no view work attached, so the scheduled pass just
      // clears it.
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
      // Id 4 goes to setItem, and a non-Author value there throws ClassCastException; every other
      // id returns false.
      if (4 == variableId) {
        setItem((Author) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  // The item is accepted but not bound to any view.
  public void setItem(@Nullable Author Item) {
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
