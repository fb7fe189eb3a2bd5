/*
 * Finds the tab's empty text and list by id and passes them to IxlaLioFragmentBinding; the layout
 * has no variables, so a binding pass only clears the dirty flag. The constructor ends with
 * invalidateAll, which sets the flag under the object's lock and schedules a rebind.
 * executeBindings resets it to 0, after which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/** Binding of layout ixla_lio_base_fragment. */
public final class IxlaLioFragmentBindingImpl extends IxlaLioFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 1 holds the view with id textViewEmpty and slot 2 the one with id recyclerView; slot 0
     * is the root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.braderel.android.R.id.textViewEmpty, 1);
        viewIdMap.put(com.braderel.android.R.id.recyclerView, 2);
    }

    // Dirty flags: 0x1L invalidate all
    public long dirtyFlags = -1L;

    public IxlaLioFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private IxlaLioFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[1]
                 ,(androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
