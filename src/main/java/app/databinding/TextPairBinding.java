/*
 * Builds the binding for a ConstraintLayout root with four text views and two plain views found by
 * id and passes them to TextLabelsBindingBase. Nothing is observed and executeBindings writes
 * nothing to the views. The class only keeps dirtyFlags: 0x1 after invalidateAll and 0 after
 * executeBindings, with hasPendingBindings reporting whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class TextPairBinding extends TextLabelsBindingBase  {

    public static final SparseIntArray viewIdMap;

    static {
        // Id-to-slot table for mapBindings; slot 0, the root, is not listed.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.braderel.android.R.id.tvPopular, 1);
        viewIdMap.put(com.braderel.android.R.id.subtitleTextView, 2);
        viewIdMap.put(com.braderel.android.R.id.headerDivider, 3);
        viewIdMap.put(com.braderel.android.R.id.titleTextView, 4);
        viewIdMap.put(com.braderel.android.R.id.merchantDivider, 5);
        viewIdMap.put(com.braderel.android.R.id.btnSeeMore, 6);
    }

    // Dirty flags: 0x1 invalidate all
    public long dirtyFlags = -1L;

    public TextPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids at 1 to 6; the table argument is null
        // because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Arguments follow the base constructor's order: btnSeeMore's slot 6
        // comes first, and the plain views in slots 3 and 5 come last.
        super(bindingComponent, root, 0
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[6]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[2]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[4]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[1]
                 ,(android.view.View) bindings[3]
                 ,(android.view.View) bindings[5]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root for DataBindingUtil.getBinding, then marks everything dirty so the first
        // pass runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
