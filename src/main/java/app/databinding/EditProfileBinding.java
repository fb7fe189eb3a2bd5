/*
 * Builds the binding for a form layout of edit texts, reset buttons, text labels and a toolbar: it
 * maps the inflated view tree into 29 slots, passes them to EditFormBindingBase and tracks whether
 * a rebind is pending. The static tables tell mapBindings which view ids go to which slot and that
 * slot 1 holds an included layout, whose nested EntryFieldBinding is reached here as
 * mSheetBinding. dirtyFlags records pending work under the object's lock. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings act on this object and then on the
 * nested binding, and no view values are set here directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class EditProfileBinding extends EditFormBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Sized to the 29 binding slots; only slot 0, the root, declares an include:
        // fragment_edit_profile_loading, stored in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(29);
        includedLayouts.setIncludes(0, 
            new String[] {"fragment_edit_profile_loading"},
            new int[] {1},
            new int[] {com.braderel.android.R.layout.fragment_edit_profile_loading});
        // Maps each view id to its slot for mapBindings; slots 0 and 1 are not listed because they
        // are the root and the include. Example: R.id.toolbar goes to slot 2, which the
        // constructor passes as its Toolbar argument.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.braderel.android.R.id.toolbar, 2);
        viewIdMap.put(com.braderel.android.R.id.close_image, 3);
        viewIdMap.put(com.braderel.android.R.id.update_text, 4);
        viewIdMap.put(com.braderel.android.R.id.info_layout, 5);
        viewIdMap.put(com.braderel.android.R.id.telephone_input, 6);
        viewIdMap.put(com.braderel.android.R.id.telephone_edit, 7);
        viewIdMap.put(com.braderel.android.R.id.username_edit, 8);
        viewIdMap.put(com.braderel.android.R.id.name_edit, 9);
        viewIdMap.put(com.braderel.android.R.id.email_input, 10);
        viewIdMap.put(com.braderel.android.R.id.reset_username_button, 11);
        viewIdMap.put(com.braderel.android.R.id.username_input, 12);
        viewIdMap.put(com.braderel.android.R.id.reset_email_button, 13);
        viewIdMap.put(com.braderel.android.R.id.email_edit, 14);
        viewIdMap.put(com.braderel.android.R.id.reset_link_button, 15);
        viewIdMap.put(com.braderel.android.R.id.link_input, 16);
        viewIdMap.put(com.braderel.android.R.id.reset_name_button, 17);
        viewIdMap.put(com.braderel.android.R.id.name_input, 18);
        viewIdMap.put(com.braderel.android.R.id.reset_telephone_button, 19);
        viewIdMap.put(com.braderel.android.R.id.paypal_edit, 20);
        viewIdMap.put(com.braderel.android.R.id.reset_paypal_button, 21);
        viewIdMap.put(com.braderel.android.R.id.paypal_input, 22);
        viewIdMap.put(com.braderel.android.R.id.reset_image_button, 23);
        viewIdMap.put(com.braderel.android.R.id.image_layout, 24);
        viewIdMap.put(com.braderel.android.R.id.link_edit, 25);
        viewIdMap.put(com.braderel.android.R.id.change_password_layout, 26);
        viewIdMap.put(com.braderel.android.R.id.update_password_button, 27);
        viewIdMap.put(com.braderel.android.R.id.change_text, 28);
    }

    // Dirty flags: 0x1 sheet binding, 0x2 invalidate all
    public long dirtyFlags = -1L;

    public EditProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 29 covers the root at 0, the include at 1 and the mapped ids at 2 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, viewIdMap));
    }

    private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed field, id 0, for the nested binding that
        // onFieldChange handles. Each cast assumes the layout declares that view type; any other
        // type throws ClassCastException while the binding is built.
        super(bindingComponent, root, 1
                 ,(com.google.android.material.button.MaterialButton) bindings[8]
                 ,(androidx.appcompat.widget.AppCompatImageView) bindings[9]
                 ,(com.google.android.material.button.MaterialButton) bindings[28]
                 ,(androidx.appcompat.widget.AppCompatEditText) bindings[14]
                 ,(androidx.appcompat.widget.AppCompatEditText) bindings[16]
                 ,(androidx.appcompat.widget.AppCompatEditText) bindings[24]
                 ,(androidx.appcompat.widget.AppCompatEditText) bindings[25]
                 ,(androidx.appcompat.widget.AppCompatEditText) bindings[26]
                 ,(androidx.appcompat.widget.AppCompatEditText) bindings[19]
                 ,(androidx.appcompat.widget.AppCompatEditText) bindings[21]
                 ,(androidx.appcompat.widget.AppCompatEditText) bindings[12]
                 ,(android.widget.FrameLayout) bindings[27]
                 ,(androidx.appcompat.widget.AppCompatImageView) bindings[3]
                 ,(androidx.appcompat.widget.AppCompatImageView) bindings[6]
                 ,(androidx.appcompat.widget.AppCompatImageView) bindings[7]
                 ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
                 ,(androidx.core.widget.NestedScrollView) bindings[5]
                 ,(app.databinding.EntryFieldBinding) bindings[1]
                 ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                 ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[15]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[13]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[22]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[18]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[20]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[11]
                 ,(android.widget.TextView) bindings[4]
                 ,(androidx.appcompat.widget.Toolbar) bindings[2]
                );
        // Makes the nested binding send its rebind requests through this binding, so one pass
        // refreshes both.
        setContainedBinding(this.mSheetBinding);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites dirtyFlags with the invalidate-all bit 0x2, dropping any 0x1, then invalidates
     * the nested binding and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        mSheetBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reads its own flags under the lock first and only then asks the nested binding, so the lock
     * is not held during that call.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mSheetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner down so the nested binding's observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mSheetBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the nested binding; any other id returns false, so ViewDataBinding
     * schedules no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSheetBinding((app.databinding.EntryFieldBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Other field ids leave dirtyFlags as they are and return false. Example: with dirtyFlags 0, a
     * whole-binding change makes it 0x1, and hasPendingBindings then returns true.
     */
    private boolean onChangeSheetBinding(EntryFieldBinding SheetBinding, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before running the nested binding, so a change reported during that run
     * sets bits again and stays pending instead of being wiped.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(mSheetBinding);
    }
}
