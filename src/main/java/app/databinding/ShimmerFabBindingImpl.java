/*
 * Concrete FabLayoutBinding for a layout of six slots. Only the floating action button is found by
 * id, at slot 5. mapBindings fills the shimmer root at 0, a LinearLayout at 1 and three
 * placeholder views at 2 to 4 without id entries. The constructor binds each placeholder that is
 * present with HeaderFooterBinding, and after that no data is bound.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ShimmerFabBindingImpl extends FabLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ShimmerFabBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // This is the only id entry, so slots 0 to 4 are not located through this table.
        sparseIntArray.put(R.id.fab, 5);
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
        // Accepts any variable id and stores nothing.
        return true;
    }

    private ShimmerFabBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The FAB from slot 5 and the LinearLayout from slot 1 go to FabLayoutBinding's
        // constructor in that order.
        super(dataBindingComponent, view, 0, (FloatingActionButton) bindings[5], (LinearLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[1]).setTag((Object) null);
        ((ShimmerFrameLayout) bindings[0]).setTag((Object) null);
        // Each placeholder slot may be null when the inflated layout lacks that view, so only
        // present views are cast and bound.
        Object firstPlaceholder = bindings[2];
        if (firstPlaceholder != null) {
            HeaderFooterBinding.bind((View) firstPlaceholder);
        }
        Object secondPlaceholder = bindings[3];
        if (secondPlaceholder != null) {
            HeaderFooterBinding.bind((View) secondPlaceholder);
        }
        Object thirdPlaceholder = bindings[4];
        if (thirdPlaceholder != null) {
            HeaderFooterBinding.bind((View) thirdPlaceholder);
        }
        setRootTag(view);
        invalidateAll();
    }
}
