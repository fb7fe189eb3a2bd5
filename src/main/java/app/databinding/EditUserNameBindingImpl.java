/*
 * Binds a layout's views to typed references and runs a rebind cycle that has nothing to bind. The
 * public constructor has mapBindings walk the root once into a five-slot array. The id table puts
 * the four child views in slots 1 to 4 and the root in slot 0, and the private constructor casts
 * these into the base class. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock: invalidating sets the flag and schedules a pass, and the
 * pass clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

/**
 * Implementation for edit_user_name_fragment. It has no variables; its views are found by id.
 */
public final class EditUserNameBindingImpl extends EditUserNameBinding {

    /**
     * Maps each view id to its slot in the bindings array. The slots 1 to 4 must stay below the
     * size 5 given to mapBindings, and the casts in the private constructor rely on these exact
     * slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.braderel.android.R.id.ivUserImageProfile, 1);
        sViewsWithIds.put(com.braderel.android.R.id.editTextUserName, 2);
        sViewsWithIds.put(com.braderel.android.R.id.imageViewClearText, 3);
        sViewsWithIds.put(com.braderel.android.R.id.buttonSave, 4);
    }

    /**
     * All bits are set until construction reaches invalidateAll, which narrows the value to 0x1.
     * Any nonzero value means a pass is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EditUserNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EditUserNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (AppCompatImageView) bindings[1],
            (AppCompatEditText) bindings[2],
            (AppCompatImageView) bindings[3],
            (AppCompatButton) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root view so the library can find it from the view. This
        // runs after the root's tag has been cleared.
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass, so hasPendingBindings returns
        // true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock that hasPendingBindings and executeBindings take. A long field is not
        // written atomically without it.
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
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
