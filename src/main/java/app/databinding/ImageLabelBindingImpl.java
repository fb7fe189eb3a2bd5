/*
 * Builds the binding for a three-view layout and runs a rebind cycle that binds nothing. The id
 * table puts a ConstraintLayout in slot 1, an image in slot 2 and a text view in slot 3, with a
 * LinearLayout root in slot 0. The private constructor passes these to the base in the order
 * image, container, text. invalidateAll sets the dirty flags, hasPendingBindings reads them and
 * executeBindings clears them, all under one lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of image_label. It has no variables; the menu adapter sets the icon and the label.
 */
public final class ImageLabelBindingImpl extends ImageLabelBinding {

    /**
     * Each id's slot must stay below the size 4 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.braderel.android.R.id.imageSide, 1);
        sViewsWithIds.put(com.braderel.android.R.id.image_label_icon, 2);
        sViewsWithIds.put(com.braderel.android.R.id.image_label_label, 3);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ImageLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ImageLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order: slot 2 comes first and slot 1 second.
        // Changing one side without the other would throw ClassCastException, since the types
        // differ.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks one dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
