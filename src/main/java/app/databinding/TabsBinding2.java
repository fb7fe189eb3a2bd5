/*
 * Binds nine views found by id into TabbedPagerBinding2 fields. Among them are a ViewPager2, a
 * CustomTabLayout and a NestedScrollableHost. mapBindings gathers ten slots, the root plus nine
 * ids, and the constructor passes them in the superclass's parameter order rather than slot order.
 * The class declares no variables, so invalidateAll, hasPendingBindings and executeBindings only
 * manage mDirtyFlags inside synchronized(this), and a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.braderel.android.R;
import com.braderel.android.view.NestedScrollableHost;
import com.braderel.android.view.customtablayout.CustomTabLayout;

public final class TabsBinding2 extends TabbedPagerBinding2  {

    /**
     * Slot numbers for mapBindings. Slot 0 is the root, so nine ids need an array of 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ratingBar, 1);
        sViewsWithIds.put(R.id.largeHeart2, 2);
        sViewsWithIds.put(R.id.shareIcon, 3);
        sViewsWithIds.put(R.id.remove, 4);
        sViewsWithIds.put(R.id.triangle, 5);
        sViewsWithIds.put(R.id.wrapper, 6);
        sViewsWithIds.put(R.id.ratingLayout, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.pager, 9);
    }

    public long mDirtyFlags = -1L;

    public TabsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the tagged child views, indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private TabsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not passed to the superclass; it is used only to clear the root layout's tag.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[9], (View) bindings[5],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (FrameLayout) bindings[1],
                (NestedScrollableHost) bindings[7], (CustomTabLayout) bindings[6], (AppCompatTextView) bindings[4],
                (ViewPager2) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first rebind, which here only clears mDirtyFlags.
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
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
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
}
