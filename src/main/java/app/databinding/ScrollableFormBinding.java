/*
 * Binds a form layout that holds a search input, a checkbox, a container, title texts, a divider,
 * a DiscreteScrollView carousel and an action button, by passing the mapped views to
 * CarouselBinding2. No data flows into the views: setVariable stores nothing, and executeBindings
 * only clears the dirty flags. The flags still cycle as usual. invalidateAll sets 1,
 * hasPendingBindings reports it as pending, and executeBindings resets it to 0.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class ScrollableFormBinding extends CarouselBinding2   {

    //region Initializers
    public long dirtyFlags = -1;

    public ScrollableFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root found by its tag, and slots 1 to 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Takes the views found once by mapBindings
    private ScrollableFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts and indexes must agree with the slot values in sViewsWithIds; otherwise a field
        // gets the wrong view or the cast fails.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[8], (AppCompatCheckBox) bindings[2], (DiscreteScrollView) bindings[7], (AppCompatEditText) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (View) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Default binders
        setRootTag(root);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.searchInput_025e, 1);
        sViewsWithIds.put(R.id.checkBox_0191, 2);
        sViewsWithIds.put(R.id.container_04bb, 3);
        sViewsWithIds.put(R.id.subtitleText_0904, 4);
        sViewsWithIds.put(R.id.titleText_0903, 5);
        sViewsWithIds.put(R.id.divider_0955, 6);
        sViewsWithIds.put(R.id.carousel, 7);
        sViewsWithIds.put(R.id.actionButton_0145, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
        // Returns true for any id and stores nothing.
        return variableSet;
    }
    //endregion

    //region Data Binder Invoker
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings reports false
            // afterwards.
            this.dirtyFlags = 0x0L;
        }
    }
    //endregion

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
