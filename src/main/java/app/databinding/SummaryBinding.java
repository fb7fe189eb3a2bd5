/*
 * Binds a summary layout into StatsBinding fields: one image view, two plain views and four text
 * views. mapBindings gathers eight slots, the root plus seven ids. The constructor passes them in
 * StatsBinding's parameter order, which differs from slot order. The binding has no variables or
 * observed fields, so construction marks it dirty and requests a rebind, and executeBindings
 * clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.braderel.android.R;

public final class SummaryBinding extends StatsBinding  {

    /**
     * Slots 1 to 7 follow the order of the ids here, and the constructor reads them by these
     * numbers.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.stars1, 2);
        sViewsWithIds.put(R.id.stars2, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.divider2, 6);
        sViewsWithIds.put(R.id.text2, 7);
    }

    /**
     * Starts at -1L, becomes 1L in the constructor's invalidateAll, and returns to 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public SummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the tagged child views, indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[6], (View) bindings[4], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first rebind, which only clears mDirtyFlags.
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
            if (mDirtyFlags != 0) {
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
        // No fields are observed, so no change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
