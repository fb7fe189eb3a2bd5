/*
 * Concrete binding for a settings row with two images, three text views and two dividers. It
 * resolves those views by id into an 8-slot array and passes them to ContentBinding. With no
 * variables and no observed fields, its binding pass only clears a dirty flag.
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
import androidx.databinding.ViewDataBinding;

public final class SettingsItemBinding2 extends ContentBinding {
  public static final SparseIntArray idIndexMap;
  static {
    // Maps the seven view ids to slots 1 to 7. Slot 0 is not listed here, yet the constructor
    // reads the root ConstraintLayout from it.
    idIndexMap = new SparseIntArray();
    idIndexMap.put(R.id.divider_093e, 1);
    idIndexMap.put(R.id.image1_03ac, 2);
    idIndexMap.put(R.id.text2_080b, 3);
    idIndexMap.put(R.id.text3_080c, 4);
    idIndexMap.put(R.id.authorName, 5);
    idIndexMap.put(R.id.divider2, 6);
    idIndexMap.put(R.id.image2_03cd, 7);
  }

  /**
   * -1 sets every bit until the constructor's invalidateAll replaces it with 1.
   */
  public long dirtyFlags = -1;

  public SettingsItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots, indexes 0 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idIndexMap));
  }
  private SettingsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow ContentBinding's parameter order, not slot order. For example, slot 5
    // (authorName) is the third argument and slot 1 (divider_093e) the sixth.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[7]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (View) bindings[1]
        , (View) bindings[6]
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
