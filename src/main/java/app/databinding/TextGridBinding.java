/*
 * Binds a layout of four text views and two plain views inside a root ConstraintLayout, with no
 * variables. The public constructor collects them by id into a seven-slot array, and the private
 * one hands them to InfoRowBinding and clears the root's tag. executeBindings only resets the
 * pending flag raised by invalidateAll.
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

public final class TextGridBinding extends InfoRowBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Each id maps to a slot of the mapBindings array. The constructor passes slots 6, 2, 4 and 1
    // as the text views and slots 3 and 5 as the plain views, in the super call's order.
    viewIdMap.put(R.id.subtitleText_08a0, 1);
    viewIdMap.put(R.id.titleView_0822, 2);
    viewIdMap.put(R.id.firstDivider, 3);
    viewIdMap.put(R.id.subtitleView_085f, 4);
    viewIdMap.put(R.id.bottomDivider_0941, 5);
    viewIdMap.put(R.id.firstLabel, 6);
  }

  public TextGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private TextGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[5]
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
    boolean variableSet = true;
    // Accepts every id while storing nothing.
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
