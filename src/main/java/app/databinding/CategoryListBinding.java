/*
 * Binds a ConstraintLayout root and its five children to the view fields of SectionContentBinding.
 * The constructor has ViewDataBinding.mapBindings collect the views into an array indexed by the
 * slots in sViewIds, casts each slot into the superclass constructor, then tags the root and marks
 * the binding dirty. mDirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CategoryListBinding extends SectionContentBinding {

    /**
     * Maps each child's resource id to its slot in the bindings array; slot 0 holds the root, so
     * children start at 1 and mapBindings is asked for 6 slots.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();

        sViewIds.put(R.id.containerView, 1);
        sViewIds.put(R.id.subtitleText_08a0, 2);
        sViewIds.put(R.id.badge_0396, 3);
        sViewIds.put(R.id.divider_093f, 4);
        sViewIds.put(R.id.recyclerView_06e1, 5);
    }

    /**
     * Starts with every bit set (-1), so the binding counts as pending until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1L;

    public CategoryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[3], (LinearLayoutCompat) bindings[1],
                (RecyclerView) bindings[5],
                (AppCompatTextView) bindings[2], (View) bindings[4]);
        // this.root is the inherited ConstraintLayout field filled from bindings[0], not the root
        // parameter; its layout tag is cleared once mapping is done.
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        boolean handled = true;
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No values are bound to views, so a rebind only resets the flags, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
