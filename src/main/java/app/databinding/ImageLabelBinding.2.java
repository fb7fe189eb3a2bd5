/*
 * Concrete binding for a layout made of a root ConstraintLayout, an image and a text view, passed
 * to ImageLabelBaseBinding. The root is itself a base-class field (container), so its mapping tag
 * is cleared through that field. No variables are bound, so a rebind only clears one dirty flag.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ImageLabelBinding extends ImageLabelBaseBinding  {

    /**
     * Slot 1 is registered under a raw numeric id and slot 2 under R.id.image2_0370; slot 0 is the
     * root.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363774, 1);
        viewIdMap.put(R.id.image2_0370, 2);
    }

    public ImageLabelBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, viewIdMap));
    }
    private ImageLabelBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The order is image (slot 2), root container (slot 0), text (slot 1), which follows the
        // base constructor rather than slot order.
        super(_bindingComponent, _root, 0
            , (androidx.appcompat.widget.AppCompatImageView) _bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) _bindings[1]
            );
        container.setTag(null);
        // container is the root, so its tag is cleared first and then replaced by this binding's
        // root tag.
        setRootTag(_root);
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
