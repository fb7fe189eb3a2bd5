/*
 * Resolves a three-slot layout (a root LinearLayout, a list and a button) and passes slots 2 and
 * 1, in that order, to ButtonListBinding4's constructor. It holds no variables and observes no
 * fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.braderel.android.R;

public final class ButtonListBinding5 extends ButtonListBinding4 {
    // view id -> slot in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays -1 until invalidateAll runs; any nonzero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.recDefault, 1);
        sViewsWithIds.put(R.id.empty, 2);
    }

    public ButtonListBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // The views are resolved once and handed to the superclass constructor
    private ButtonListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2], (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // No variables are declared, so every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing is observed and no change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; a rebind updates no view.
            mDirtyFlags = 0;
        }
    }
}
