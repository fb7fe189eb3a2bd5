/*
 * Concrete binding for a layout inflated as several top-level views. It maps them from an array of
 * roots into ImageRowBinding's two images, its LinearLayoutCompat container and its title text.
 * Nothing is bound, so its rebind cycle only sets and clears one dirty bit.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ImageLinearBinding extends ImageRowBinding  {

    /**
     * Only slots 2 and 3 are found by id; slots 0 (container) and 1 (secondImage) are the views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362692, 2);
        viewIdMap.put(R.id.actionThreeText, 3);
    }

    public ImageLinearBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View[] root) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 4, null, viewIdMap));
    }
    private ImageLinearBinding(DataBindingComponent _bindingComponent, View[] _root, Object[] _bindings) {
        // The first root view stands as the binding's root, while the whole array is still used
        // for mapping and root tagging.
        super(_bindingComponent, _root[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) _bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) _bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) _bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) _bindings[3]
            );
        secondImage.setTag(null);
        container.setTag(null);
        // The array form of setRootTag marks every root view, not just the first.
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
