/*
 * Concrete binding for an options layout. It maps a scroll container and a RadioGroup out of the
 * inflated views and passes the RadioGroup to OptionsBinding. Because it binds no variables, it
 * only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.R;

public final class RadioGroupBinding extends OptionsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    public RadioGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds two slots: slot 1 is found through sViewsWithIds by R.id.rgOptions, and
        // slot 0, which is absent from the table, is read as the NestedScrollView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null,
                sViewsWithIds));
    }

    private RadioGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioGroup) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings reports true until the first
        // executeBindings clears the flag to 0.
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
        // Returns true for every variable id without storing anything.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgOptions, 1);
    }
}
