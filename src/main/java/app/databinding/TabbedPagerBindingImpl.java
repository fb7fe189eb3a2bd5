/*
 * Concrete tabbed pager binding with no variables. The constructor finds the root ConstraintLayout
 * and six children through an id-to-slot table, passes the children to TabbedPagerBinding in its
 * parameter order and clears the root's tag. After that the dirty flag only records whether a
 * rebind is pending.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.braderel.android.view.customtablayout.CustomTabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TabbedPagerBindingImpl extends TabbedPagerBinding {

    public long dirtyFlags = -1;

    // Maps view ids of the layout to their slots in the bindings array
    public static final SparseIntArray viewIdToIndex;
    static {
        // Slot order differs from argument order: slot 5 (the tab layout) is passed before slot 4
        // (the title view), so the map and the casts must be changed together.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.appBar_00c9, 1);
        viewIdToIndex.put(R.id.contentFrame, 2);
        viewIdToIndex.put(R.id.image_039d, 3);
        viewIdToIndex.put(R.id.subtitleText_08a0, 4);
        viewIdToIndex.put(R.id.tabLayout_0781, 5);
        viewIdToIndex.put(R.id.pager_095b, 6);
    }

    public TabbedPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root and one for each mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }

    private TabbedPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (AppBarLayout) bindings[1],
            (FrameLayout) bindings[2],
            (AppCompatImageView) bindings[3],
            (CustomTabLayout) bindings[5],
            (AppCompatTextView) bindings[4],
            (ViewPager2) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1L is the only flag; executeBindings sets it to zero without writing to any view,
            // and hasPendingBindings returns true until then.
            dirtyFlags = 1L;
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
        // Every id is reported as set, and nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
