/*
 * Binds a layout whose root view is itself a RecyclerView, with no child ids and no data
 * expressions. The public constructor maps only slot 0, and the private one passes that view to
 * the superclass as recyclerView. dirtyFlags records whether invalidateAll has left a rebind
 * pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBindingImpl extends RecyclerBinding2 {

    public long dirtyFlags;

    public RecyclerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View aView) {
        // With no id map and a count of 1, the single slot holds the root view.
        this(bindingComponent, aView, ViewDataBinding.mapBindings(bindingComponent, aView, 1, null, null));
    }

    private RecyclerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View aView, @NonNull Object[] objArr) {
        super(bindingComponent, aView, 0, (RecyclerView) objArr[0]);
        this.dirtyFlags = -1;
        // recyclerView is the root, so this clears the root's layout tag.
        this.recyclerView.setTag(null);
        setRootTag(aView);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        // Sets bit 1 in place of the -1 from the constructor and schedules a rebind;
        // executeBindings clears it without writing to any view.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
