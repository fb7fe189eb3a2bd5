/*
 * Concrete binding for a layout whose single mapped view, slot 0, is a FilterOptionsView. Pending
 * work is tracked in a dirty-flag word that invalidateAll sets and executeBindings clears, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.view.FilterOptionsView;
import com.braderel.domain.model.FilterParent;

public final class FilterOptionsBinding2 extends FilterOptionsBinding {
    public long mDirtyFlags;

    public FilterOptionsBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings scans a one-slot array with no include or id table, so slot 0 is the root
        // itself, cast to FilterOptionsView.
        super(bindingComponent, view, 0, (FilterOptionsView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        // -1 sets every bit, so hasPendingBindings reports true from construction until the first
        // executeBindings.
        this.mDirtyFlags = -1L;
        this.filterOptions.setTag(null);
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
            // The value 2 marks a full rebind; any nonzero value makes hasPendingBindings return
            // true until executeBindings resets it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public void setItem(@Nullable final FilterParent item) {}

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Only variable id 4 is recognised; false for any other id tells the caller the variable
        // is not part of this layout.
        if (4 == n) {
            this.setItem((FilterParent) o);
        } else {
            b = false;
        }
        return b;
    }
}
