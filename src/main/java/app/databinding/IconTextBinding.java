/*
 * Concrete binding for a layout whose root ConstraintLayout holds a preview image and an uploading
 * text view, passed to ThumbnailBinding in slot order. It has no variables or expressions, so its
 * rebind cycle only sets and clears one dirty bit.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class IconTextBinding extends ThumbnailBinding  {

    /**
     * preview and uploading take slots 1 and 2; slot 0 is the root, which gives the three slots
     * passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.preview, 1);
        viewIdMap.put(R.id.uploading, 2);
    }

    public IconTextBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, viewIdMap));
    }
    private IconTextBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (androidx.appcompat.widget.AppCompatImageView) _bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) _bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        // Queues the first rebind; mDirtyFlags starts with all bits set, and this call narrows it
        // to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1L is the only flag; while it is nonzero, hasPendingBindings reports true until
                // executeBindings clears it.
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
