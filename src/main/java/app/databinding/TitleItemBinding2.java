/*
 * Concrete binding for a title row with three text views and one plain view. It resolves those
 * views by id into a 5-slot array and passes them to TitleBinding. With no variables and no
 * observed fields, its binding pass only clears a dirty flag.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TitleItemBinding2 extends TitleBinding {
  public static final SparseIntArray idIndexMap;
  static {
    // Maps ids to slots 1 to 4: slot 1 through an R.id constant, slots 2 to 4 through raw integer
    // ids. Slot 0 is not listed here, yet the constructor reads the root from it.
    idIndexMap = new SparseIntArray();
    idIndexMap.put(R.id.text3_082c, 1);
    idIndexMap.put(2131363882, 2);
    idIndexMap.put(2131364168, 3);
    idIndexMap.put(2131363883, 4);
  }

  /**
   * -1 sets every bit until the constructor's invalidateAll replaces it with 1.
   */
  public long dirtyFlags = -1;

  public TitleItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots, indexes 0 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idIndexMap));
  }
  private TitleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow TitleBinding's parameter order: slots 2, 4 and 1 are the text views, and
    // slot 3 is the plain View.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (View) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks the binding dirty; requestRebind schedules the pass that clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // No view receives a value; the pass only resets the flag.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object object) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
