/*
 * Builds the social links screen binding. The static id map sends five view ids to slots 1 to 5.
 * mapBindings fills an array of six with the LinearLayout root in slot 0, and the constructor
 * passes slots 1 to 5 to the parent. With no variables or observed fields, the single dirty flag
 * just tracks a requested rebind, and each pass clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/** Binding of layout social_media_fragment. */
public final class SocialMediaFragmentBindingImpl extends SocialMediaFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap;

    static {
        // These slot numbers must agree with the indexes read in the private constructor. A
        // mismatch puts a view of the wrong type in a slot and fails the cast.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.braderel.android.R.id.toolbar, 1);
        viewIdMap.put(com.braderel.android.R.id.imageViewBack, 2);
        viewIdMap.put(com.braderel.android.R.id.textViewTitle, 3);
        viewIdMap.put(com.braderel.android.R.id.linearLayoutLinks, 4);
        viewIdMap.put(com.braderel.android.R.id.buttonSave, 5);
    }

    // Dirty flags: 0x1L invalidate all
    public long dirtyFlags = -1L;

    public SocialMediaFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is one more than the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private SocialMediaFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                 ,(androidx.appcompat.widget.Toolbar) bindings[1]
                 ,(androidx.appcompat.widget.AppCompatImageView) bindings[2]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[3]
                 ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                 ,(com.google.android.material.button.MaterialButton) bindings[5]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with 0x1, and requestRebind then schedules
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view takes a bound value.
            this.dirtyFlags = 0;
        }
    }
}
