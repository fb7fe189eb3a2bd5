/*
 * Binds a progress item made of a progress indicator, a text view and an icon, which are found by
 * id and passed to the superclass in its parameter order. Nothing is bound from data: setVariable
 * stores nothing, and executeBindings only zeroes the flag that invalidateAll sets during
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.braderel.android.R;

public final class ProgressBarBinding extends ProgressItemBinding {

  /**
   * Ids fill slots 1 to 3 of the four-slot array; slot 0, the root, is found by its binding tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.progressIndicator, 1);
    sViewsWithIds.put(R.id.textView, 2);
    sViewsWithIds.put(R.id.progressIcon, 3);
  }

  // Pending rebind flags
  public long mDirtyFlags = -1L;

  public ProgressBarBinding(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View rootView) {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
  }

  private ProgressBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (progressIcon) is cast to ProgressBar and slot 1 (progressIndicator) to a plain View,
    // so the layout must declare those views with matching types or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (View) bindings[1]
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
    // Taking the lock keeps this reset ordered with an invalidateAll running on another thread.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
