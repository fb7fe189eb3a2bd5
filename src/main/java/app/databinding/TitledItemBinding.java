/*
 * Concrete TitledHeaderBinding for a layout with a ConstraintLayout root. The constructor maps
 * seven slots (root at 0, six ids at 1 to 6) and passes them to the superclass in its parameter
 * order. No variables are bound, so each binding pass only clears the single dirty bit that
 * invalidateAll set.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class TitledItemBinding extends TitledHeaderBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Most keys are raw resource ids, and each value is the slot the private constructor casts, so
    // slot 6 must hold an ImageView and slot 3 a LinearLayout.
    sViewsWithIds.put(2131362815, 1);
    sViewsWithIds.put(R.id.subtitleText_08a0, 2);
    sViewsWithIds.put(2131363018, 3);
    sViewsWithIds.put(2131363896, 4);
    sViewsWithIds.put(2131363973, 5);
    sViewsWithIds.put(2131362711, 6);
  }

  public long mDirtyFlags = -1;

  public TitledItemBinding(@Nullable final DataBindingComponent component, @NonNull final View root) {
    // The views are mapped first so that the superclass can receive them.
    this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
  }

  private TitledItemBinding(@Nullable final DataBindingComponent component, @NonNull final View root,
      final Object[] bindings) {
      // Slot 2, the subtitle text id, is passed as the topInfo parameter, so the superclass stores
      // it as its hint text.
      super(component, root, 0, ((ImageView) bindings[6]), ((AppCompatImageView) bindings[1]), ((LinearLayout) bindings[3]), ((TextView) bindings[4]), ((TextView) bindings[5]), ((TextView) bindings[2]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
