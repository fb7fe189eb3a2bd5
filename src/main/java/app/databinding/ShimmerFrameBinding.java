package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds a ShimmerFrameLayout root and four plain child views found by id, handing the views to
 * QuadViewBinding. There are no variables or observed fields. invalidateAll sets dirtyFlags to 1
 * and requests a rebind, and executeBindings only resets it to 0.
 */
public final class ShimmerFrameBinding extends QuadViewBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public ShimmerFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // Views are looked up once and handed over here
    private ShimmerFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 4, 2, 3. The superclass's parameter order, not the slot
        // numbers, decides which field receives which view.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[4], (View) bindings[2], (View) bindings[3]);
        this.dirtyFlags = -1L;
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Slot numbers here must match the indices read in the constructor. Slot 0 is the root and
        // needs no entry.
        viewIds.put(R.id.avatar_0399, 1);
        viewIds.put(2131364182, 2);
        viewIds.put(2131364215, 3);
        viewIds.put(2131364156, 4);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
