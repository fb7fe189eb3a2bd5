/*
 * Concrete ImageOverlayBinding for a layout with a ConstraintLayout root. The constructor maps
 * four slots (root at 0, three ids at 1 to 3) and passes the divider, image and text view to the
 * superclass. With no variables to bind, invalidateAll sets one dirty bit and requestRebind
 * schedules a pass; executeBindings then clears the bit without touching any view.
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

public final class ImageTextBinding2 extends ImageOverlayBinding {
  /**
   * The ids map to slots 1 to 3 and slot 0 holds the root, which is why mapBindings is given a
   * length of 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.image_0385, 1);
    sViewsWithIds.put(R.id.actionThreeText, 2);
    sViewsWithIds.put(R.id.divider_0222, 3);
  }

  public long mDirtyFlags = -1;

  public ImageTextBinding2(@Nullable final DataBindingComponent component, @NonNull final View root) {
    // The views are mapped first so that the superclass can receive them.
    this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
  }

  private ImageTextBinding2(@Nullable final DataBindingComponent component, @NonNull final View root,
      final Object[] bindings) {
      super(component, root, 0, ((View) bindings[3]), ((AppCompatImageView) bindings[1]), ((AppCompatTextView) bindings[2]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so hasPendingBindings reports true until that pass runs.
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
