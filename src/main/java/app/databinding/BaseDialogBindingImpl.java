/*
 * Finds the base dialog's retry and close buttons by id and binds nothing into them. The
 * constructor maps three slots, clears the root's tag, registers itself on the root and calls
 * invalidateAll. executeBindings only resets the dirty flags, so hasPendingBindings is false after
 * the first pass until invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of base_dialog. It has no variables; the dialog sets the listeners of its buttons.
 */
public final class BaseDialogBindingImpl extends BaseDialogBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor: slot 1 becomes
        // btnBack, slot 2 becomes btRetry, and slot 0 is the root.
        sViewsWithIds.put(com.braderel.android.R.id.btnBack, 1);
        sViewsWithIds.put(com.braderel.android.R.id.btRetry, 2);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public BaseDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BaseDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[2], (AppCompatImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, which tells callers the variable was
        // taken.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
