/*
 * Concrete binding for a layout holding a button list. It takes three views from the inflated
 * hierarchy, hands them to ButtonListBindingBase, and tracks only whether a rebind is pending. No
 * variables or observable fields are bound, so executeBindings just clears the flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;

public final class ButtonListBinding extends ButtonListBindingBase {
    /**
     * Maps view ids to slots in the array built by mapBindings; slot 0 is not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; -1 sets every bit, and the constructor's invalidateAll
     * then narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public ButtonListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array to slots 0 to 2, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
                sViewsWithIds));
    }

    private ButtonListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[2],
                (LinearLayoutCompat) bindings[0], (RecyclerView) bindings[1]);
        // Clears the slot-0 container's tag once mapBindings has read it.
        addMoreButtonContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.addMoreButton, 2);
    }
}
