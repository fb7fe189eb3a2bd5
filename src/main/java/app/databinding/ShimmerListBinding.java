/*
 * Concrete binding for a list layout with a shimmer placeholder. It maps five views out of the
 * inflated hierarchy and passes four of them to ShimmerListBindingBase. It tracks only a
 * pending-rebind flag, because it binds no variables or observable fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.braderel.android.R;

public final class ShimmerListBinding extends ShimmerListBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    public ShimmerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slots 0 to 4: slots 1 to 4 come from the ids in sViewsWithIds, and
        // slot 0 is the ConstraintLayout whose tag is cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
                sViewsWithIds));
    }

    private ShimmerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are reordered for the base: slot 4 (container) comes first, then list and
        // shimmerLayout. Slot 1, the rootLayout view, is last and is kept by the base as
        // loadingView.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[4], (RecyclerView) bindings[2],
                (ShimmerFrameLayout) bindings[3], (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets 1, the only bit this class uses; executeBindings resets it to 0.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.shimmerLayout, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
}
