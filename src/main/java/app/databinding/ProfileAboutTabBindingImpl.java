/*
 * Builds the about tab binding around an included shimmer layout. The constructor maps three
 * slots, registers the shimmer binding as a contained binding and schedules a first pass.
 * Invalidation, pending checks, the lifecycle owner and executeBindings are each forwarded to the
 * shimmer binding, which keeps the include in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/** Binding of layout profile_about_tab_fragment. */
public final class ProfileAboutTabBindingImpl extends ProfileAboutTabBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Three slots; the include in root slot 0 fills slot 1 with the binding of
        // fragment_profile_follow_detail_shimmer.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0,
            new String[] {"fragment_profile_follow_detail_shimmer"},
            new int[] {1},
            new int[] {com.braderel.android.R.layout.fragment_profile_follow_detail_shimmer});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.braderel.android.R.id.recyclerview, 2);
    }

    // Dirty flags: 0x2L invalidate all
    public long dirtyFlags = -1L;

    public ProfileAboutTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ProfileAboutTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0, which onFieldChange checks.
        super(bindingComponent, root, 1
                 ,(app.databinding.ProfileFollowDetailShimmerBinding) bindings[1]
                 ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                );
        // Makes this binding the shimmer binding's container, so a rebind the shimmer requests is
        // run through this binding.
        setContainedBinding(this.shimmerLayout);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The include is invalidated too, so the next pass rebinds it as well.
        shimmerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so callers need only check this
        // binding.
        if (shimmerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include sees the same lifecycle as this binding.
        shimmerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 with field id 0 is handled: it raises bit 0x1 and reports the change as
        // handled; any other pair returns false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the include's own pending bindings after this binding clears its flags.
        executeBindingsOn(shimmerLayout);
    }
}
