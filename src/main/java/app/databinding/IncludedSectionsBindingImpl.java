/*
 * Binds a LinearLayoutCompat root that includes seven copies of a shimmer item layout. The
 * constructor asks mapBindings for eight slots with no id table and binds each present include
 * with ShimmerItemBinding.bind, keeping no reference to the result. It then clears the root's tag
 * before tagging it with this binding. Beyond that it keeps only a dirty flag, which invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IncludedSectionsBindingImpl extends BaseItemBinding  {

    public IncludedSectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are used: slot 0 is the root and slots 1 to 7 are the included item views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private IncludedSectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed, since nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        // included item layouts are bound without keeping a reference
        if (bindings[1] != null) {
            // Each include is bound only when its slot holds a view, so an absent include is
            // skipped instead of being passed on.
            app.databinding.ShimmerItemBinding.bind((View) bindings[1]);
        }
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        if (bindings[2] != null) {
            app.databinding.ShimmerItemBinding.bind((View) bindings[2]);
        }
        if (bindings[3] != null) {
            app.databinding.ShimmerItemBinding.bind((View) bindings[3]);
        }
        if (bindings[4] != null) {
            app.databinding.ShimmerItemBinding.bind((View) bindings[4]);
        }
        if (bindings[5] != null) {
            app.databinding.ShimmerItemBinding.bind((View) bindings[5]);
        }
        if (bindings[6] != null) {
            app.databinding.ShimmerItemBinding.bind((View) bindings[6]);
        }
        if (bindings[7] != null) {
            app.databinding.ShimmerItemBinding.bind((View) bindings[7]);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation sets only bit 0; executeBindings has no bits to act on, so a pass
                // just returns the flag to zero.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
