/*
 * Binds one string, mItem, into titleText, the single view that mapBindings returns. setItem, or
 * setVariable with ID 4, stores the value and sets a dirty bit, and the rebind it requests runs
 * executeBindings. executeBindings copies mItem into titleText whenever either dirty bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextItemBinding extends ItemBinding {

    public long dirtyFlags = -1;

    public TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a one-slot array, and slot 0 becomes titleText.
        super(bindingComponent, root, 0, (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A setItem that arrives during setText
            // raises bit 1 again and triggers another pass, so the update is not lost.
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        String item = this.mItem;
        // Bit 1 comes from setItem and bit 2 from invalidateAll. After construction dirtyFlags is
        // 2, and 2 & 3 is 2, so setText runs even if no item was ever given.
        if ((_dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, item);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending setItem bit, but mask 3 still runs
            // setText with the current mItem.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable String Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Uses the same variable ID, 4, that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other ID returns false, so the caller knows this binding ignored the variable.
        if (4 == variableId) {
            setItem((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
