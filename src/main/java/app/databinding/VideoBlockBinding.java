/*
 * Concrete binding for a layout with a FrameLayout root, a MotionLayout, buttons, images, a
 * progress bar, a RecyclerView, text views and a video holder view. The public constructor maps 17
 * slots (root at 0, 16 ids at 1 to 16). The private constructor casts slots 1 to 16 into the
 * superclass's parameter order and keeps the root as mboundView0. No variables are bound, so the
 * dirty flag only tracks whether a pass is still pending.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.braderel.android.ui.detail.block.VideoHolderBlockView;

public final class VideoBlockBinding extends ViewVideoBlockBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Keys are mostly raw resource ids, and the values are slot numbers that must agree with the
    // casts in the private constructor; for example, slot 1 must be a MotionLayout.
    sViewsWithIds.put(2131363285, 1);
    sViewsWithIds.put(2131362132, 2);
    sViewsWithIds.put(2131364126, 3);
    sViewsWithIds.put(2131363468, 4);
    sViewsWithIds.put(2131363525, 5);
    sViewsWithIds.put(2131362521, 6);
    sViewsWithIds.put(2131362995, 7);
    sViewsWithIds.put(2131362109, 8);
    sViewsWithIds.put(2131362125, 9);
    sViewsWithIds.put(2131362253, 10);
    sViewsWithIds.put(2131363823, 11);
    sViewsWithIds.put(2131362706, 12);
    sViewsWithIds.put(R.id.date_080d, 13);
    sViewsWithIds.put(2131363848, 14);
    sViewsWithIds.put(2131362803, 15);
    sViewsWithIds.put(2131363849, 16);
  }

  /**
   * Root frame of the layout, kept here because it is not among the views passed to the superclass
   * constructor.
   */
  @NonNull
  public final FrameLayout mboundView0;

  public long mDirtyFlags = -1;

  public VideoBlockBinding(@Nullable final DataBindingComponent component, @NonNull final View root) {
    // The views are mapped first so that the superclass can receive them.
    this(component, root, mapBindings(component, root, 17, null, sViewsWithIds));
  }

  private VideoBlockBinding(@Nullable final DataBindingComponent component, @NonNull final View root,
      final Object[] bindings) {
      super(component, root, 0, ((MaterialButton) bindings[8]), ((MaterialButton) bindings[9]), ((ImageButton) bindings[2]), ((ConstraintLayout) bindings[10]), ((FrameLayout) bindings[6]), ((AppCompatImageView) bindings[12]), ((ShapeableImageView) bindings[15]), ((LinearLayout) bindings[7]), ((MotionLayout) bindings[1]), ((ProgressBar) bindings[4]), ((RecyclerView) bindings[5]), ((AppCompatTextView) bindings[11]), ((AppCompatTextView) bindings[14]), ((TextView) bindings[16]), ((AppCompatTextView) bindings[13]), ((VideoHolderBlockView) bindings[3]));
    this.mboundView0 = ((FrameLayout) bindings[0]);
    // Clearing the root's tag removes the layout tag that mapBindings consumed; setRootTag then
    // stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests the first pass; once that pass runs, hasPendingBindings
    // returns false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flag under the same lock that hasPendingBindings reads it with.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
