/*
 * Wraps an inflated block of two inputs and two dividers in typed references, with a rebind cycle
 * that binds nothing. With no id table, mapBindings fills its five slots only from the views'
 * binding tags. The private constructor passes those views to the base class and then clears each
 * tag. invalidateAll sets the dirty flag and requests a rebind, hasPendingBindings reports the
 * flag, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_edit_profile_loading, the two-field block that edit_form_base includes: the
 * LinearLayoutCompat root in slot 0, the inputs in slots 1 and 3, the dividers in slots 2 and 4.
 */
public final class EntryFieldBindingImpl extends EntryFieldBinding {
    public long mDirtyFlags = -1L;

    public EntryFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A null id table means slots are filled only from the views' binding tags, never by id
        // lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private EntryFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[1]
            , (AppCompatEditText) bindings[3]
            , (View) bindings[4]
            , (View) bindings[2]
            , (LinearLayoutCompat) bindings[0]
            );
        ((AppCompatEditText) bindings[1]).setTag(null);
        ((AppCompatEditText) bindings[3]).setTag(null);
        // The binding tags were needed only to locate the views. They are reset to null once the
        // fields hold the references.
        this.endDivider.setTag(null);
        this.startDivider.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and schedules a pass, so the binding starts out pending.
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
        // Returns true for any id and stores nothing, so callers see every variable as accepted.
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
            // With no expressions, the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
