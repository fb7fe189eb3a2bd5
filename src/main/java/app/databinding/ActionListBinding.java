/*
 * Binds a layout holding a RecyclerView and a MaterialButton to the fields of ButtonListBinding2.
 * It tracks no variables or observable fields. The public constructor has mapBindings fill a
 * three-slot array, placing each view whose ID is in viewIdMap at its mapped slot, then hands
 * slots 2 and 1 to the superclass. The dirty-flag methods only record whether a rebind is pending,
 * since executeBindings writes nothing into the views.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ActionListBinding extends ButtonListBinding2 {

    /**
     * Keys are view IDs and values are slots in the bindings array. Slot 0 has no key here, and
     * the private constructor casts it to ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as pending from construction until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.recyclerView_06bf, 1);
        viewIdMap.put(R.id.button_0162, 2);
    }

    public ActionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ActionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the button parameter and slot 1 to the list, matching viewIdMap:
        // button_0162 maps to 2 and recyclerView_06bf to 1. Swapping these indices would throw
        // ClassCastException.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[2],
                (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts the binding dirty and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because there is no variable to copy into the views.
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports any variableId as accepted.
        return true;
    }
}
