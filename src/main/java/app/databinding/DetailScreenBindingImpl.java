/*
 * Concrete binding for a screen layout that declares no bound expressions. The public constructor
 * has mapBindings collect sixteen views, with the root at index 0 and slots 1 to 15 taken from the
 * id table, and the private constructor hands them to ListBinding2 in its parameter order. The
 * dirty flags only record whether a pass is pending, and executeBindings writes nothing to the
 * views and just clears them.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class DetailScreenBindingImpl extends ListBinding2 {
    /**
     * Maps each view id to its slot in the bindings array. Every slot number must stay below the
     * 16 passed to mapBindings, and 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public DetailScreenBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // unpacks by index.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, null, sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.contentFrame, 1);
        sViewsWithIds.put(R.id.image_039d, 2);
        sViewsWithIds.put(R.id.subtitleText_08a0, 3);
        sViewsWithIds.put(R.id.divider_096e, 4);
        sViewsWithIds.put(R.id.recyclerView_06d5, 5);
        sViewsWithIds.put(R.id.layoutTwo, 6);
        sViewsWithIds.put(R.id.layoutOne, 7);
        sViewsWithIds.put(R.id.titleText_0829, 8);
        sViewsWithIds.put(R.id.progressOne, 9);
        sViewsWithIds.put(R.id.root_01d4, 10);
        sViewsWithIds.put(R.id.avatar_0399, 11);
        sViewsWithIds.put(R.id.searchInput_0258, 12);
        sViewsWithIds.put(R.id.frameOne, 13);
        sViewsWithIds.put(R.id.imageThree_03f1, 14);
        sViewsWithIds.put(R.id.progressTwo, 15);
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under this object's lock pairs with hasPendingBindings and
        // invalidateAll, which read and write the same field.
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
            // Any non-zero value marks the binding dirty. Assigning 1 replaces whatever was
            // pending, including the -1 set by the constructor.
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
        // Accepts any variable id and value but stores neither, so nothing in the views changes.
        return true;
    }

    private DetailScreenBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts follow ListBinding2's constructor order, e.g. slot 10 goes first as the
        // ConstraintLayout and slot 4 last as a plain View. A view of another type at one of those
        // ids fails here with ClassCastException.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[10], (AppCompatEditText) bindings[12], (FrameLayout) bindings[13], (FrameLayout) bindings[1], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[14], (LinearLayout) bindings[7], (LinearLayout) bindings[6], (ProgressBar) bindings[9], (ProgressBar) bindings[15], (RecyclerView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3], (View) bindings[4]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        // Marks everything dirty and schedules the first pass, which here only resets the flags.
        invalidateAll();
    }
}
