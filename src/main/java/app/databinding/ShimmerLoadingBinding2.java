/*
 * Builds the binding for a ShimmerFrameLayout root with three child views found by id and passes
 * them in slot order 1, 2, 3 to ThreeViewBindingBase. Nothing is observed and executeBindings
 * writes nothing, so dirtyFlags only moves between 0x1 after invalidateAll and 0 after
 * executeBindings, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ShimmerLoadingBinding2 extends ThreeViewBindingBase  {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.braderel.android.R.id.line_top, 1);
        viewIdMap.put(com.braderel.android.R.id.view_image, 2);
        viewIdMap.put(com.braderel.android.R.id.line_center, 3);
    }

    // Dirty flags: 0x1 invalidate all
    public long dirtyFlags = -1L;

    public ShimmerLoadingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then line_top, view_image and line_center at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ShimmerLoadingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means there are no observed fields, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                 ,(android.view.View) bindings[1]
                 ,(android.view.View) bindings[2]
                 ,(android.view.View) bindings[3]
                );
        ((com.facebook.shimmer.ShimmerFrameLayout) bindings[0]).setTag(null);
        // Tags the root for DataBindingUtil.getBinding, then marks everything dirty for the first
        // pass.
        setRootTag(root);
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
}
