/*
 * Finds the page's views by id and passes them to OnBoardingBaseFragmentBinding. It then follows a
 * single-flag cycle: invalidateAll sets bit 0x1L and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings checks it, each under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of on_boarding_base_fragment. It has no variables; the page fragment fills its views.
 */
public final class OnBoardingBaseFragmentBindingImpl extends OnBoardingBaseFragmentBinding {

    /**
     * Slot numbers: image 1, tvTitle 2, tvDescription 3; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.braderel.android.R.id.image, 1);
        sViewsWithIds.put(com.braderel.android.R.id.tvTitle, 2);
        sViewsWithIds.put(com.braderel.android.R.id.tvDescription, 3);
    }

    /**
     * This literal equals -1L, with every bit set, so the binding counts as pending from creation.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public OnBoardingBaseFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OnBoardingBaseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes image, tvDescription, tvTitle, so the slots go in as 1, 3, 2:
        // bindings[3] is the view with id tvDescription and bindings[2] the one with id tvTitle.
        // Passing them as 2, 3 would swap the two fields.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
