/*
 * Binds a layout whose root is the navigation button itself, with no variables or observed fields.
 * mapBindings fills a one-slot array with no id map, and slot 0 is both the root and navButton.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.braderel.android.view.CustomNavigationButton;

public final class NavigationButtonBindingImpl extends NavigationButtonBinding {
    public long mDirtyFlags;

    public NavigationButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, (IncludedLayouts)null, (SparseIntArray)null));
    }

    private NavigationButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomNavigationButton)bindings[0]);
        // All bits stay set until invalidateAll below replaces them with 1 and requests a rebind.
        this.mDirtyFlags = -1L;
        // Clears the root's tag; setRootTag then stores this binding on the root view.
        this.navButton.setTag((Object)null);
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
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }
}
