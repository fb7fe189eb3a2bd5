/*
 * Binds a screen's nine views with no data variables. A static id map tells mapBindings which slot
 * each view fills, and the constructor hands those slots to the parent in its parameter order.
 * Because no variables or LiveData exist, the dirty flag only records that a rebind was requested,
 * and executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/** Binding of layout change_username_fragment. */
public final class SearchFragmentBinding2Impl extends SearchFragmentBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap;

    static {
        // Ids map to slots 1 to 9, while slot 0 is the LinearLayout root, which is found without
        // an id.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.braderel.android.R.id.toolbar, 1);
        viewIdMap.put(com.braderel.android.R.id.textViewHint, 2);
        viewIdMap.put(com.braderel.android.R.id.editTextUserName, 3);
        viewIdMap.put(com.braderel.android.R.id.imageViewClearText, 4);
        viewIdMap.put(com.braderel.android.R.id.viewDivider, 5);
        viewIdMap.put(com.braderel.android.R.id.textViewError, 6);
        viewIdMap.put(com.braderel.android.R.id.progressBar, 7);
        viewIdMap.put(com.braderel.android.R.id.recyclerView, 8);
        viewIdMap.put(com.braderel.android.R.id.buttonSave, 9);
    }

    // Dirty flags: 0x1L invalidate all
    public long dirtyFlags = -1L;

    public SearchFragmentBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers the root plus the nine mapped views. The included-layout table is null,
        // so no includes are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private SearchFragmentBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Each cast must match the view's type in
        // the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                 ,(com.google.android.material.button.MaterialButton) bindings[9]
                 ,(androidx.appcompat.widget.AppCompatEditText) bindings[3]
                 ,(androidx.appcompat.widget.AppCompatImageView) bindings[4]
                 ,(android.widget.ProgressBar) bindings[7]
                 ,(androidx.recyclerview.widget.RecyclerView) bindings[8]
                 ,(android.widget.TextView) bindings[6]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[2]
                 ,(androidx.appcompat.widget.Toolbar) bindings[1]
                 ,(android.view.View) bindings[5]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the initial -1, so hasPendingBindings stays true until
                // executeBindings runs.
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
        // The id and value are ignored and nothing is stored, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, and it makes hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
}
