/*
 * Concrete binding for a search bar layout made of a container, an edit text and a close button.
 * Its only binding step sets the edit text's hint from LocalizationManager using the key
 * Profile.searchEditTextHint. invalidateAll sets bit 0x1, and executeBindings applies the hint
 * only when that bit was set in the flags it takes.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.localization.LocalizationManager;

public final class SearchBarBinding5 extends EditButtonBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the close button is found by id; the container at slot 0 and the edit text at slot
        // 1 are tagged views picked up by mapBindings, giving three slots.
        sViewsWithIds.put(R.id.closeButton, 2);
    }

    public SearchBarBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SearchBarBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is button, edit text, container, matching the base class parameters; the slot
        // numbers must agree with mapBindings or the casts fail.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags on the edit text and container were only needed to find them during mapping, so
        // both are cleared before the root tag is set.
        this.editTextSearch.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class tests, so a full invalidation always
                // re-applies the hint.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags inside the lock, so a change flagged while the hint is
            // being set is kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The lookup runs on every pass where bit 0x1 is set, so calling invalidateAll reads
            // the localized hint again.
            this.editTextSearch.setHint(LocalizationManager.getLocalize("Profile.searchEditTextHint"));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
