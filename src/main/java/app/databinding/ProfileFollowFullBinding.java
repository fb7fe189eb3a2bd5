package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds a larger screen from a seventeen-slot view array. It passes fifteen typed views and an
 * included shimmer binding to EditorBinding, then links that binding as a child. invalidateAll
 * marks this binding and the child in toolbarInclude dirty. executeBindings clears this binding's
 * flags and runs the child's work, and hasPendingBindings asks both. The child is local field 0,
 * and a change it reports sets bit 1. The lifecycle owner is forwarded to the child too.
 */
public final class ProfileFollowFullBinding extends EditorBinding {
    /**
     * Seventeen entries, one per slot passed to mapBindings; only slot 0 declares an include.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(17);
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 2 comes from invalidateAll and bit 1 from a change in the included binding.
     * executeBindings resets both.
     */
    public long dirtyFlags;

    public ProfileFollowFullBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIds));
    }

    // Views are looked up once and handed over here
    private ProfileFollowFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and do not follow slot order. For example, slot 15
        // (frameContainer) is the fifth argument and slot 1, the include, is the thirteenth.
        // Reorder them only together with the superclass signature.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[2], (AppBarLayout) bindings[7], (CoordinatorLayout) bindings[6], (EditText) bindings[8], (FrameLayout) bindings[15], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[10], (LinearLayout) bindings[12], (ProgressBar) bindings[16], (RecyclerView) bindings[11], (ProfileFollowDetailShimmerBinding) bindings[1], (AppCompatTextView) bindings[14], (TextView) bindings[5], (Toolbar) bindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // From here on, the child's rebind requests are routed through this binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // The root in slot 0 contains fragment_profile_follow_detail_shimmer, and the included
        // layout's binding is stored in slot 1.
        includedLayouts.setIncludes(0, new String[]{"fragment_profile_follow_detail_shimmer"}, new int[]{1}, new int[]{R.layout.fragment_profile_follow_detail_shimmer});
        // Each value is the slot the constructor reads by index, so a changed entry needs the
        // matching change there.
        viewIds.put(R.id.appBar_00c9, 2);
        viewIds.put(R.id.toolbar_08d8, 3);
        viewIds.put(R.id.image_039d, 4);
        viewIds.put(R.id.titleText_08a3, 5);
        viewIds.put(R.id.coordinatorLayout, 6);
        viewIds.put(R.id.appBar_00cc, 7);
        viewIds.put(R.id.searchInput_0262, 8);
        viewIds.put(R.id.secondIcon_03a6, 9);
        viewIds.put(R.id.endIcon, 10);
        viewIds.put(R.id.recyclerView_06c2, 11);
        viewIds.put(R.id.listContainer, 12);
        viewIds.put(R.id.image2_03cf, 13);
        viewIds.put(R.id.emptyText_0857, 14);
        viewIds.put(R.id.frameContainer, 15);
        viewIds.put(R.id.loadingBar_0688, 16);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included binding's pending work in the same pass as this binding's.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the child too makes a full rebind also cover the included layout.
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarInclude((ProfileFollowDetailShimmerBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 1. Any other field id returns false and marks nothing.
     */
    private boolean onChangeToolbarInclude(ProfileFollowDetailShimmerBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
