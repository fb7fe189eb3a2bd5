package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds a screen layout from an eleven-slot view array, passing typed views to
 * ToolbarContentBinding and linking an included shimmer binding as a child. invalidateAll marks
 * this binding and the child held in toolbarInclude dirty. executeBindings clears this binding's
 * flags and runs the child's pending work, and hasPendingBindings asks both. The child is observed
 * as local field 0, so a change it reports sets bit 1. The lifecycle owner is forwarded to the
 * child as well.
 */
public final class ProfileFollowDetailBinding extends ToolbarContentBinding {
    /**
     * Eleven entries, matching the slot count passed to mapBindings.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(11);
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 2 comes from invalidateAll and bit 1 from a change reported by the included binding.
     * executeBindings resets both.
     */
    public long dirtyFlags;

    public ProfileFollowDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }

    // Views are looked up once and handed over here
    private ProfileFollowDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 10 are read by index, so each index here must match viewIds or the include
        // entry. Slot 1 holds the included shimmer binding.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[2], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[10], (LinearLayoutCompat) bindings[9], (LinearLayoutCompat) bindings[6], (ProfileFollowDetailShimmerBinding) bindings[1], (RecyclerView) bindings[8], (AppCompatTextView) bindings[7], (TextView) bindings[5], (Toolbar) bindings[3]);
        this.dirtyFlags = -1L;
        setContainedBinding(this.toolbarInclude);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // The root in slot 0 contains fragment_profile_follow_detail_shimmer, and the included
        // layout's binding is stored in slot 1.
        includedLayouts.setIncludes(0, new String[]{"fragment_profile_follow_detail_shimmer"}, new int[]{1}, new int[]{R.layout.fragment_profile_follow_detail_shimmer});
        // Each put maps a view id to its slot. Several ids are numeric literals, and they must
        // still equal the ids in the layout for mapBindings to fill those slots.
        viewIds.put(R.id.appBar_00c9, 2);
        viewIds.put(R.id.toolbar_08d4, 3);
        viewIds.put(2131362091, 4);
        viewIds.put(R.id.titleText_08a3, 5);
        viewIds.put(2131362948, 6);
        viewIds.put(2131363783, 7);
        viewIds.put(R.id.listView, 8);
        viewIds.put(R.id.buttons, 9);
        viewIds.put(2131362412, 10);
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
