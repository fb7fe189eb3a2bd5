/*
 * Binds an author object to a custom author view that is itself the layout root. setItem stores
 * the item, sets dirty bit 0x1, notifies property id 4 and requests a rebind. executeBindings then
 * copies and clears the flags under the lock and passes the stored item to the view's
 * setAuthorData. invalidateAll uses bit 0x2, so either path leads to a view update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class AuthorViewBindingImpl extends AuthorBinding  {

    public AuthorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private AuthorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.braderel.android.view.CustomViewAuthor) bindings[0]
            );
        this.authorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. executeBindings tests the mask 0x3, so this
                // bit alone is enough to push the current item into the view.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted, and its value must be an Author or the cast throws
        // ClassCastException. Any other id returns false without storing anything.
        if (4 == variableId) {
            setItem((com.braderel.domain.model.Author) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.braderel.domain.model.Author Item) {
        // The item is stored before the flag is raised, so a pass that sees bit 0x1 always reads
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside one lock means that a setItem arriving while
            // the view is being updated sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braderel.domain.model.Author itemGet = mItem;
        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so the
        // view receives the item. A null item is passed through to the view as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.authorView.setAuthorData(itemGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
