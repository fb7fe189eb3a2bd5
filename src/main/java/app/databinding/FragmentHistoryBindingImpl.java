/*
 * Builds one layout's binding from a four-slot array and runs a rebind cycle that binds nothing.
 * The id table sends imageViewBack, imageViewMore and recyclerViewHistory to slots 1 to 3, and the
 * root takes slot 0. The private constructor casts these into the base's fields, clears the root's
 * tag, attaches the binding to the root and invalidates. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Has no variables, so binding a frame only clears flags; the views are kept in the base's fields.
 */
public final class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    /**
     * Slots 1 to 3 must match the cast order in the private constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.braderel.android.R.id.imageViewBack, 1);
        sViewsWithIds.put(com.braderel.android.R.id.imageViewMore, 2);
        sViewsWithIds.put(com.braderel.android.R.id.recyclerViewHistory, 3);
    }

    public FragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is one more than the highest slot in the table. A slot at 4 or above would
        // index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and keeps nothing.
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
            // No views are written, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs before the constructor body, so invalidateAll overwrites its all-ones
     * value with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
