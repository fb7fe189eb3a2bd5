/*
 * Binds two AppCompatTextViews inside a root ConstraintLayout, with no variables. The public
 * constructor collects the views into a three-slot array, and the private one passes them to
 * TwoTextBindingBase. executeBindings only clears the flag that invalidateAll raised.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TwoTextBinding extends TwoTextBindingBase {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The constructor crosses the slots over: slot 2 becomes firstText and slot 1 becomes
    // secondText.
    viewIdMap.put(R.id.subtitleText_084e, 1);
    viewIdMap.put(2131363866, 2);
  }

  public TwoTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private TwoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Raises bit 0x1 and requests a rebind, so executeBindings runs once.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return pendingFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
        pendingFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void executeBindings() {
    // Nothing is bound, so the pass only clears the flag.
    synchronized(this) {
      this.pendingFlags = 0;
    }
  }
  // dirty flag
  public long pendingFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
