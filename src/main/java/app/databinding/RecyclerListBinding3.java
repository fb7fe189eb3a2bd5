/*
 * Builds the binding for a ConstraintLayout root with nine views found by id (image views, text
 * views, a FrameLayout, a RecyclerView and a plain View) and passes them to FeedBindingBase.
 * Nothing is observed and executeBindings sets no view values. Apart from construction, the class
 * only keeps dirtyFlags: invalidateAll sets 0x1 and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class RecyclerListBinding3 extends FeedBindingBase  {

    public static final SparseIntArray viewIdMap;

    static {
        // Id-to-slot table for mapBindings; slot 0 is the root and is not listed.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.braderel.android.R.id.recycler_view, 1);
        viewIdMap.put(com.braderel.android.R.id.avatar, 2);
        viewIdMap.put(com.braderel.android.R.id.check_view, 3);
        viewIdMap.put(com.braderel.android.R.id.tvPopular, 4);
        viewIdMap.put(com.braderel.android.R.id.more_view, 5);
        viewIdMap.put(com.braderel.android.R.id.text_view, 6);
        viewIdMap.put(com.braderel.android.R.id.icon, 7);
        viewIdMap.put(com.braderel.android.R.id.extra_icons, 8);
        viewIdMap.put(com.braderel.android.R.id.title_text, 9);
    }

    // Dirty flags: 0x1 invalidate all
    public long dirtyFlags = -1L;

    public RecyclerListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private RecyclerListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange has nothing to handle. Arguments follow the base
        // constructor's order, not slot order: for example, avatar's slot 2 is the fourth view
        // argument.
        super(bindingComponent, root, 0
                 ,(android.view.View) bindings[5]
                 ,(androidx.appcompat.widget.AppCompatImageView) bindings[7]
                 ,(androidx.appcompat.widget.AppCompatImageView) bindings[3]
                 ,(androidx.appcompat.widget.AppCompatImageView) bindings[2]
                 ,(android.widget.FrameLayout) bindings[1]
                 ,(androidx.recyclerview.widget.RecyclerView) bindings[9]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[8]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[6]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[4]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so DataBindingUtil.getBinding can find this binding, then marks it dirty
        // for the first pass.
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
