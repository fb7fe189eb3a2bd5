/*
 * Concrete binding for a list screen with eight view slots. mapBindings finds seven children by id
 * plus the root at index 0, and the private constructor passes them to HomeBinding, including an
 * AppBarLayout, a search field and a RecyclerView. No variable or expression is bound, so the
 * dirty flags only track whether invalidateAll has requested a pass, which executeBindings then
 * clears.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class ListScreenBindingImpl2 extends HomeBinding {
    /**
     * Each entry maps a view id to a slot from 1 to 7. Adding a view means raising the count of 8
     * in the public constructor as well.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ListScreenBindingImpl2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBar_00c9, 1);
        sViewsWithIds.put(R.id.contentFrame, 2);
        sViewsWithIds.put(R.id.image_039d, 3);
        sViewsWithIds.put(R.id.subtitleText_08a0, 4);
        sViewsWithIds.put(R.id.searchInput_0262, 5);
        sViewsWithIds.put(R.id.clearImage, 6);
        sViewsWithIds.put(R.id.recyclerView_06c7, 7);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending flags with 1. requestRebind then schedules executeBindings,
            // which resets them to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }

    private ListScreenBindingImpl2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 is cast to AppBarLayout and slot 6 to a plain ImageView. A layout whose view at
        // that id has another type fails here with ClassCastException.
        super(dataBindingComponent, view, 0, (AppBarLayout) bindings[1], (AppCompatEditText) bindings[5], (FrameLayout) bindings[2], (AppCompatImageView) bindings[3], (ImageView) bindings[6], (RecyclerView) bindings[7], (AppCompatTextView) bindings[4]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
