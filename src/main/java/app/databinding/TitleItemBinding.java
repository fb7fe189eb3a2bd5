/*
 * Binds a title item layout with an image and a text view by passing the mapped views to
 * TextItemBinding3. setVariable routes id 4 to setItem, but setItem keeps nothing, and
 * executeBindings only clears the dirty flags, so no view is filled from data here. invalidateAll
 * sets 2 and schedules a pass, which hasPendingBindings reports until executeBindings resets the
 * flags.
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
import androidx.databinding.ViewDataBinding;

public final class TitleItemBinding extends TextItemBinding3   {

    //region Initializers
    public long dirtyFlags = -1;

    public TitleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root is found by its tag, and the image and text come through the two
        // ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Takes the views found once by mapBindings
    private TitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);

        // Default binders
        setRootTag(root);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Keys are raw view ids. Values 1 and 2 are the slots for the image and text casts in the
        // private constructor.
        sViewsWithIds.put(2131362737, 1);
        sViewsWithIds.put(2131363997, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    //endregion

    //region View Tag Driver
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 4 returns true and any other id returns false. A non-String value for id 4 makes the
        // cast throw.
        if (4 == variableId) {
            setItem((String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    //endregion

    //region View Tag Setter
    @Override
    public void setItem(@Nullable String item) {
    }
    //endregion

    //region Data Binder Invoker
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }
    //endregion

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
