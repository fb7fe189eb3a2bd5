/*
 * Binds a toolbar section layout by mapping six child views, including a Toolbar, into slots of a
 * bindings array and passing them to the parent class. setVariable routes id 7 to setViewModel.
 * Because no view is updated from data, a rebind pass only clears the dirty flag.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ToolbarSectionBindingImpl extends ToolbarTextBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps child ids to slots 1 to 6. Slot 0 is the root, so mapBindings is given size 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364054, 1);
        sViewsWithIds.put(2131362696, 2);
        sViewsWithIds.put(R.id.subtitleText_08a0, 3);
        sViewsWithIds.put(2131362771, 4);
        sViewsWithIds.put(2131364019, 5);
        sViewsWithIds.put(2131363948, 6);
    }

    public ToolbarSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ToolbarSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments reach the parent in the order 2, 4, 6, 3, 5 and 1. The Toolbar in slot 1 is
        // passed last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just above so that setRootTag can store this binding on the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses bit 0x2. Any nonzero value makes hasPendingBindings return
                // true.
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
        // Only variable id 7 is accepted, cast to CategoriesViewModel. A value of another type
        // throws ClassCastException. Any other id returns false, so the caller can tell the
        // variable was not taken.
        if (7 == variableId) {
            setViewModel((com.braderel.android.ui.categories.CategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.braderel.android.ui.categories.CategoriesViewModel viewModel) {}

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so the pass only resets the flag under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable ever marks this binding dirty.
        return false;
    }

}
