/*
 * Binds a profile header whose seven child views are found by id and passed to the superclass.
 * Beyond that it clears the root's binding tag and registers the binding on the root. No variable
 * is stored, so each rebind pass only zeroes the flag that invalidateAll set.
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

import com.braderel.android.R;

public final class ProfileHeaderBinding2 extends CategoryCardBinding {

  /**
   * These ids fill slots 1 to 7 of the eight-slot array from mapBindings; slot 0 is the
   * ConstraintLayout root, found by its tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.button2, 2);
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.detailView, 4);
    sViewsWithIds.put(R.id.usernameView, 5);
    sViewsWithIds.put(R.id.followCounterView, 6);
    sViewsWithIds.put(R.id.followerCounterView, 7);
  }

  // Pending rebind flags
  public long mDirtyFlags = -1L;

  public ProfileHeaderBinding2(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View rootView) {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 8, null, sViewsWithIds));
  }

  private ProfileHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order. Slots 6 and 4 go in first as
    // plain Views, then slot 1 as an image view, then slots 7, 3, 5 and 2 as text views. A view
    // whose type differs from its cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (View) bindings[6]
        , (View) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[5]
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
      // 0x1 is the only bit; hasPendingBindings reports true from construction until the scheduled
      // pass clears it.
      mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
