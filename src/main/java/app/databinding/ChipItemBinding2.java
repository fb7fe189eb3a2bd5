/*
 * Data binding for a chip inside a frame, where the chip text follows a String item variable.
 * Setters mark bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and sets the text once if any relevant bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChipItemBinding2 extends ChipBaseBinding {

  @NonNull
  public final FrameLayout mboundView0;

  /**
   * Bit 0x1 means the item changed and bit 0x2 means a full invalidation. The -1 start value is
   * replaced by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public ChipItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two binding slots: index 0 is the root frame and index 1 is the chip.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ChipItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.chip.Chip) bindings[1]
        );
    this.chip.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 4 is the item, and a value that is not a String throws ClassCastException. Any
    // other id returns false.
    if (4 == variableId) {
      setItem((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable String Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing in one locked step means a setItem that runs during binding sets its
    // bit again and is picked up by the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String item = mItem;
    // Mask 0x3 covers both bits. After invalidateAll alone the flags are 0x2, and after a later
    // setItem they are 0x3; either way the chip text is set again from item.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.chip, item);
    }
  }
}
