/*
 * Binding for a small row rooted at a ConstraintLayout: four AppCompatTextViews and two plain
 * views get slots 1–6 from the id table, mapBindings fills a seven-slot array, and the private
 * constructor passes them to InfoBarBinding. No variables are bound, so executeBindings only
 * resets the dirty flags.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SettingsItemBinding extends InfoBarBinding {
    /**
     * The root is read from slot 0 and needs no entry; six entries plus the root give the array
     * size 7.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.subtitleText_08a0, 1);
        SettingsItemBinding.sViewsWithIds.put(R.id.titleView_0822, 2);
        SettingsItemBinding.sViewsWithIds.put(R.id.firstDivider, 3);
        SettingsItemBinding.sViewsWithIds.put(R.id.secondLabel, 4);
        SettingsItemBinding.sViewsWithIds.put(R.id.bottomDivider_0941, 5);
        SettingsItemBinding.sViewsWithIds.put(R.id.firstLabel, 6);
    }

    public SettingsItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, SettingsItemBinding.sViewsWithIds));
    }

    private SettingsItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The four text views are passed from slots 6, 4, 2 and 1, and the two plain views from 3
        // then 5, matching InfoBarBinding's parameter order rather than slot order.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (View) bindings[3], (View) bindings[5]);
        // -1 marks every bit dirty, so hasPendingBindings returns true before the first
        // executeBindings.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; requestRebind schedules executeBindings to clear it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields exist here, so no field change is handled.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for any id and discards the value, so no bound state is kept.
        return true;
    }
}
