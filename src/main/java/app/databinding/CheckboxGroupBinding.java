/*
 * Binds a layout of four checkbox rows to typed view references, with no bound variables. The
 * public constructor lets mapBindings fill a 16-slot array from the view tree, with slot 0 for the
 * root and slots 1 to 15 taken from sViewsWithIds. The private constructor casts the slots and
 * hands them to the base class. Dirty flags, guarded by this binding's lock, drive invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.braderel.android.R;

public final class CheckboxGroupBinding extends FilterCheckBoxesBindingBase {

    // View ids mapped to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each row takes four consecutive slots in the order frame, label, value, divider. The
        // fourth row has no divider, so the last slot used is 15.
        sViewsWithIds.put(R.id.checkbox1Frame, 1);
        sViewsWithIds.put(R.id.checkbox1Label, 2);
        sViewsWithIds.put(R.id.checkbox1Value, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.checkbox2Frame, 5);
        sViewsWithIds.put(R.id.checkbox2Label, 6);
        sViewsWithIds.put(R.id.checkbox2Value, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.checkbox3Frame, 9);
        sViewsWithIds.put(R.id.checkbox3Label, 10);
        sViewsWithIds.put(R.id.checkbox3Value, 11);
        sViewsWithIds.put(R.id.divider3, 12);
        sViewsWithIds.put(R.id.checkbox4Frame, 13);
        sViewsWithIds.put(R.id.checkbox4Label, 14);
        sViewsWithIds.put(R.id.checkbox4Value, 15);
    }

    public long mDirtyFlags;

    public CheckboxGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private CheckboxGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Checkboxes, frames and labels are each passed in row order 4, 2, 3, 1, so the checkboxes
        // come from slots 15, 7, 11 and 3. The dividers follow in order 1, 2, 3 from slots 4, 8
        // and 12.
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[15], (AppCompatCheckBox) bindings[7], (AppCompatCheckBox) bindings[11], (AppCompatCheckBox) bindings[3], (FrameLayout) bindings[13], (FrameLayout) bindings[5], (FrameLayout) bindings[9], (FrameLayout) bindings[1], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[2], (View) bindings[4], (View) bindings[8], (View) bindings[12]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }
}
