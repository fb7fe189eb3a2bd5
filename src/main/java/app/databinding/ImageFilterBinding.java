/*
 * Builds the binding for a ConstraintLayout root with four views found by id (an ImageFilterView,
 * two ImageViews and a plain View) and passes them to ImageFilterBindingBase. With no observed
 * fields and no includes, its only state is dirtyFlags: invalidateAll sets 0x1 and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ImageFilterBinding extends ImageFilterBindingBase  {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.braderel.android.R.id.image_background, 1);
        viewIdMap.put(com.braderel.android.R.id.image_foreground, 2);
        viewIdMap.put(com.braderel.android.R.id.image_white, 3);
        viewIdMap.put(com.braderel.android.R.id.image_black, 4);
    }

    // Dirty flags: 0x1 invalidate all
    public long dirtyFlags = -1L;

    public ImageFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four mapped ids at 1 to 4; the table argument is null
        // because the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ImageFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        // Arguments follow the base constructor's order, so image_white's slot 3 is passed last.
        super(bindingComponent, root, 0
                 ,(androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
                 ,(android.widget.ImageView) bindings[2]
                 ,(android.widget.ImageView) bindings[4]
                 ,(android.view.View) bindings[3]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
