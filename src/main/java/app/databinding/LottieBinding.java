/*
 * Binds a FrameLayout root that holds one Lottie animation view, which is passed to the
 * superclass. The binding keeps the root as rootLayout and binds no data. Construction maps the
 * two views, clears the root's binding tag and calls invalidateAll. The pass this schedules clears
 * the single flag bit without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.braderel.android.R;

public final class LottieBinding extends LottieLoaderBinding {

  /**
   * Only the Lottie view is found by id, at slot 1 of the two-slot array; the root at slot 0 comes
   * from its binding tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.lottie_view, 1);
  }

  // views
  @NonNull
  public final FrameLayout rootLayout;

  // Pending rebind flags
  public long mDirtyFlags = -1L;

  public LottieBinding(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View rootView) {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, null, sViewsWithIds));
  }

  private LottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[1]
        );
    // The root is held as a FrameLayout, so this cast throws ClassCastException if the layout's
    // root is of another type.
    this.rootLayout = (FrameLayout) bindings[0];
    rootLayout.setTag(null);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
