/*
 * Finds the views of a shimmer placeholder layout once and passes them to the RecipeHeaderBinding
 * fields. No data is bound, and the dirty long only records whether a pass is pending.
 * invalidateAll sets the bit and schedules a rebind; executeBindings clears it under the same lock
 * that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import com.braderel.android.R;

@SuppressWarnings("unchecked")
public final class ShimmerItemBinding2 extends RecipeHeaderBinding {

  /**
   * Five ids take slots 1 to 5 and the shimmer root takes slot 0, giving the 6 passed to
   * mapBindings. Example: R.id.shimmerGuideline is slot 5 and is cast to Guideline as the first
   * view argument.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmerImage, 1);
    sViewsWithIds.put(R.id.shimmerFirstLine, 2);
    sViewsWithIds.put(R.id.shimmerSecondLine, 3);
    sViewsWithIds.put(R.id.shimmerThirdLine, 4);
    sViewsWithIds.put(R.id.shimmerGuideline, 5);
  }

  public ShimmerItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ShimmerItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Slot 5 comes first and slots 1 to 4 follow, matching the superclass parameter order rather
    // than slot order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    ((com.facebook.shimmer.ShimmerFrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 stands for no variable; it only makes the binding report pending work
        // until the next pass.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, a pass only clears the bit, after which hasPendingBindings returns
    // false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
