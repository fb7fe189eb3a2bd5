/*
 * Concrete binding for a form layout with eight view slots: the root at index 0 and seven children
 * found through the id table, passed to SearchBarBinding3 in its constructor order. It accepts
 * exactly one variable id, but setViewModel keeps nothing. As a result executeBindings has no view
 * to update and only clears the dirty flags that invalidateAll sets.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.braderel.android.ui.auth.login.LoginViewModel;

/**
 * Binding whose children are all located by id. Its one variable is the LoginViewModel that
 * ForgotMyPasswordDialog shares with the login sheet.
 */
public final class ItemFormBindingImpl extends SearchBarBinding3 {
    /**
     * Slot numbers here run from 1 to 7 and 0 is reserved for the root, which is why the array
     * length passed to mapBindings is 8.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ItemFormBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appCompatImageView_037b, 1);
        sViewsWithIds.put(R.id.actionThreeText, 2);
        sViewsWithIds.put(R.id.searchInput_0244, 3);
        sViewsWithIds.put(R.id.overlayView, 4);
        sViewsWithIds.put(R.id.actionTwoText, 5);
        sViewsWithIds.put(R.id.dividerView, 6);
        sViewsWithIds.put(R.id.actionOneText, 7);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no values to apply, the pass only resets the flags so that hasPendingBindings
            // reports false afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2 rather than 1. Any non-zero value still reports a pending rebind, and
            // requestRebind then schedules the pass that clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 7 is handled. Returning false for any other id tells the caller the
        // value was not applied.
        if (7 != variableId) {
            return false;
        }
        // A value that is not a LoginViewModel throws ClassCastException here, while null passes
        // the cast.
        setViewModel((LoginViewModel) variable);
        return true;
    }

    private ItemFormBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slots are passed in SearchBarBinding3's constructor order: 6, 4, 3, 1, 7, 5, 2.
        // Changing either the id table or that constructor means reordering this list.
        super(dataBindingComponent, view, 0, (View) bindings[6], (View) bindings[4], (AppCompatEditText) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2]);
        // -1 sets every bit, but invalidateAll below overwrites it with 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    // No expression in this layout reads the view model.
    public void setViewModel(@Nullable LoginViewModel formViewModel) {
    }
}
