/*
 * Concrete binding for a card layout with two images and a text view. It resolves those views by
 * id into a slot array and passes them to ItemRowBinding2. It declares no variables and observes
 * nothing, so its only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardViewBinding extends ItemRowBinding2 {
  /**
   * Maps view ids to slots 1 to 3 of the bindings array. Slot 0 is not listed here, yet the
   * constructor reads the root CardView from it.
   */
  public static final SparseIntArray idIndexMap;
  static {
    idIndexMap = new SparseIntArray();
    idIndexMap.put(R.id.image1_03bc, 1);
    idIndexMap.put(R.id.image2_0370, 2);
    idIndexMap.put(R.id.actionThreeText, 3);
  }

  /**
   * Starts at -1, with every bit set. The constructor's invalidateAll replaces that with 1, and
   * each binding pass resets it to 0.
   */
  public long dirtyFlags = -1;

  public CardViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the slot array, indexes 0 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndexMap));
  }
  private CardViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are registered, so onFieldChange never receives an id to handle.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    ((CardView) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets bit 0 and requests a rebind, so one binding pass is scheduled for the new view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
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
    // Reports true from invalidateAll until the next executeBindings, the only two places here
    // that change the flag.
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
