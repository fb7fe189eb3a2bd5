/*
 * Binds the single-view social icon layout: the constructor maps one view slot, which is also the
 * root image, then marks the binding dirty and requests a rebind; executeBindings only clears the
 * dirty flag, since the binding has no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding whose root, slot 0, is the social icon image itself. It has no variables.
 */
public final class SocialIconBindingImpl extends SocialIconBinding {
    /**
     * Pending-rebind bits, read and written under the binding's own lock; 1 means a full rebind is
     * due and 0 means none.
     */
    public long mDirtyFlags;

    public SocialIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for one slot with no included layouts and no view-id map, so
        // bindings[0] is the root image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, (IncludedLayouts)null, (SparseIntArray)null));
    }

    private SocialIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[0]);
        this.mDirtyFlags = -1L;
        this.image.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The icon is set by the list's binder, not here.
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until invalidateAll sets the
            // flag again.
            this.mDirtyFlags = 0L;
        }

    }
}
