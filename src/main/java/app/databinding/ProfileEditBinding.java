/*
 * Finds the profile edit form's views by id and passes them to the edit form base class in that
 * class's parameter order. No variables are declared and no fields are observed: setVariable
 * accepts any id, onFieldChange reports nothing, and a binding pass only clears the dirty flag
 * that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the profile edit screen (layout profile_edit_fragment) on the edit form base. The
 * layout has no include, so the sheet binding stays null.
 */
public final class ProfileEditBinding extends EditFormBindingBase  {

    /**
     * Null because the layout has no include; mapBindings is given null for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Built once in the static block below and shared by every instance.
     */
    public static final SparseIntArray viewIdMap;

    static {
        // Each value is the slot index the private constructor casts from. Slot 0 is the root and
        // the 29 ids fill slots 1 to 29, so changing a number here means changing the matching
        // cast.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.braderel.android.R.id.toolbar, 1);
        viewIdMap.put(com.braderel.android.R.id.imageViewBack, 2);
        viewIdMap.put(com.braderel.android.R.id.scrollView, 3);
        viewIdMap.put(com.braderel.android.R.id.linearLayoutHeader, 4);
        viewIdMap.put(com.braderel.android.R.id.frameLayoutHeader, 5);
        viewIdMap.put(com.braderel.android.R.id.imageViewHeader, 6);
        viewIdMap.put(com.braderel.android.R.id.imageViewChangeHeader, 7);
        viewIdMap.put(com.braderel.android.R.id.imageViewProfileAvatar, 8);
        viewIdMap.put(com.braderel.android.R.id.buttonChangeAvatar, 9);
        viewIdMap.put(com.braderel.android.R.id.textViewDisplayNameLabel, 10);
        viewIdMap.put(com.braderel.android.R.id.editTextDisplayName, 11);
        viewIdMap.put(com.braderel.android.R.id.textViewCityLabel, 12);
        viewIdMap.put(com.braderel.android.R.id.textViewCity, 13);
        viewIdMap.put(com.braderel.android.R.id.textViewGenderLabel, 14);
        viewIdMap.put(com.braderel.android.R.id.textViewGender, 15);
        viewIdMap.put(com.braderel.android.R.id.textViewBirthdateLabel, 16);
        viewIdMap.put(com.braderel.android.R.id.linearLayoutBirthdate, 17);
        viewIdMap.put(com.braderel.android.R.id.textViewDay, 18);
        viewIdMap.put(com.braderel.android.R.id.textViewMonth, 19);
        viewIdMap.put(com.braderel.android.R.id.textViewYear, 20);
        viewIdMap.put(com.braderel.android.R.id.textViewHeadlineLabel, 21);
        viewIdMap.put(com.braderel.android.R.id.editTextHeadline, 22);
        viewIdMap.put(com.braderel.android.R.id.textViewAboutLabel, 23);
        viewIdMap.put(com.braderel.android.R.id.editTextAbout, 24);
        viewIdMap.put(com.braderel.android.R.id.textViewError, 25);
        viewIdMap.put(com.braderel.android.R.id.frameLayoutForm, 26);
        viewIdMap.put(com.braderel.android.R.id.linearLayoutBottom, 27);
        viewIdMap.put(com.braderel.android.R.id.buttonSave, 28);
        viewIdMap.put(com.braderel.android.R.id.linearLayoutFooter, 29);
    }

    // Dirty flags: 0x1 invalidate all
    public long dirtyFlags = -1L;

    public ProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots: the root plus the 29 ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includedLayouts, viewIdMap));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view type in the layout and the base-class parameter at
        // its position; city and gender, for example, are passed as AppCompatEditText, so a
        // different view type there throws ClassCastException.
        super(bindingComponent, root, 0
                 ,(com.google.android.material.button.MaterialButton) bindings[28]
                 ,(androidx.appcompat.widget.AppCompatImageView) bindings[2]
                 ,(com.google.android.material.button.MaterialButton) bindings[9]
                 ,(androidx.appcompat.widget.AppCompatEditText) bindings[22]
                 ,(androidx.appcompat.widget.AppCompatEditText) bindings[24]
                 ,(androidx.appcompat.widget.AppCompatEditText) bindings[18]
                 ,(androidx.appcompat.widget.AppCompatEditText) bindings[19]
                 ,(androidx.appcompat.widget.AppCompatEditText) bindings[20]
                 ,(androidx.appcompat.widget.AppCompatEditText) bindings[13]
                 ,(androidx.appcompat.widget.AppCompatEditText) bindings[15]
                 ,(androidx.appcompat.widget.AppCompatEditText) bindings[11]
                 ,(android.widget.FrameLayout) bindings[26]
                 ,(androidx.appcompat.widget.AppCompatImageView) bindings[8]
                 ,(androidx.appcompat.widget.AppCompatImageView) bindings[6]
                 ,(androidx.appcompat.widget.AppCompatImageView) bindings[7]
                 ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                 ,(androidx.core.widget.NestedScrollView) bindings[3]
                 ,(app.databinding.EntryFieldBinding) null
                 ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
                 ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[10]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[12]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[14]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[16]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[21]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[23]
                 ,(android.widget.TextView) bindings[25]
                 ,(androidx.appcompat.widget.Toolbar) bindings[1]
                );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Ties the root view to this binding so the binding can be retrieved from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules a pass even though executeBindings has nothing to bind; the pass only clears
        // the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // There are no included bindings to consult, so the answer depends only on this binding's
        // flag.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The empty switch leaves every local field id unhandled, so changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the whole pass; after it, hasPendingBindings returns false until
            // the flag is set again.
            this.dirtyFlags = 0;
        }
    }
}
