/*
 * Concrete binding for a layout with a root ConstraintLayout, three text views and a divider view,
 * which it passes to SummaryBarBinding. It has no variables or bound expressions, so invalidating,
 * checking and executing only set, read and clear one dirty bit.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ConstraintTextBinding extends SummaryBarBinding  {

    /**
     * Ids take slots 1 to 4 in the array that mapBindings fills; slot 0 holds the root.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.subtitleText_08a0, 1);
        viewIdMap.put(R.id.titleView_0822, 2);
        viewIdMap.put(R.id.firstDivider, 3);
        viewIdMap.put(R.id.subtitleView_085f, 4);
    }

    public ConstraintTextBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, viewIdMap));
    }
    private ConstraintTextBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The base parameters are not in slot order: slot 2 (titleView_0822) comes first, then
        // slots 4 and 1, then the divider in slot 3.
        super(_bindingComponent, _root, 0
            , (androidx.appcompat.widget.AppCompatTextView) _bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) _bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) _bindings[1]
            , (android.view.View) _bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        // Runs last, after the views and the root tag are in place, so the first rebind is queued
        // on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
