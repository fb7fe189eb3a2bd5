/*
 * Binds a list layout with no variables: a root ConstraintLayout plus seven views found by id and
 * handed to ProgressListBindingBase. The public constructor collects the views into an eight-slot
 * array and the private one unpacks it. invalidateAll schedules a pass whose executeBindings only
 * clears the pending flag.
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

public final class RecipeListBinding extends ProgressListBindingBase {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Each id maps to its slot in the mapBindings array. The constructor passes the slots in the
    // super call's parameter order, not slot order: slot 5 goes first as the image view and slot 1
    // fifth as the progress bar.
    viewIdMap.put(R.id.progressBar_0683, 1);
    viewIdMap.put(2131363513, 2);
    viewIdMap.put(2131363021, 3);
    viewIdMap.put(2131362971, 4);
    viewIdMap.put(2131362654, 5);
    viewIdMap.put(2131363757, 6);
    viewIdMap.put(2131363042, 7);
  }

  public RecipeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  private RecipeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Raises bit 0x1 and requests a rebind, so executeBindings runs at the next scheduled pass.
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
