/*
 * Binds a ConstraintLayout root with a search input, a clear image, a RecyclerView and a
 * MaterialButton to the view fields of SearchListBinding. mapBindings fills a 5-slot array from
 * sViewIds, and the constructor hands the slots to the superclass, clears the root's tag and marks
 * the binding dirty. mDirtyFlags then tracks pending work until executeBindings clears it.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class SearchBarBinding2 extends SearchListBinding {

    /**
     * Four child ids map to slots 1 to 4; the root takes slot 0, so the array has 5 slots.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();

        sViewIds.put(R.id.searchInput_0262, 1);
        sViewIds.put(R.id.clearImage, 2);
        sViewIds.put(R.id.recyclerView_06bf, 3);
        sViewIds.put(R.id.button_0162, 4);
    }

    public long mDirtyFlags = -1L;

    public SearchBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private SearchBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the MaterialButton, is passed first, then the input (1), the clear image (2) and
        // the list (3), matching SearchListBinding's parameter order.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4],
                (AppCompatEditText) bindings[1], (ImageView) bindings[2],
                (RecyclerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind schedules a later call to executeBindings rather than running it now, so
        // the flag stays set until then.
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
        boolean handled = true;
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No values are bound, so executing only resets the flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
