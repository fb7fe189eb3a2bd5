package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds a home list screen. It maps the layout once into a fifteen-slot array, passes the typed
 * views to ListFragmentBinding, and links the included shimmer binding as a child. invalidateAll
 * marks both this binding and the child dirty. executeBindings clears this binding's flags and
 * runs the child's pending work, and hasPendingBindings asks both. The child is the only observed
 * field, local field 0, so a change it reports sets bit 1, which the library turns into a rebind
 * request. setLifecycleOwner is passed on so both bindings observe the same owner.
 */
public final class HomeFragmentBinding extends ListFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    @NonNull
    public final FrameLayout rootFrame;
    /**
     * Bit 2 comes from invalidateAll and bit 1 from a change in the shimmer binding.
     * executeBindings clears both without reading them.
     */
    public long dirtyFlags;

    public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View fragmentListView) {
        this(bindingComponent, fragmentListView, ViewDataBinding.mapBindings(bindingComponent, fragmentListView, 15, includedLayouts, viewIds));
    }

    // Views are looked up once and handed over here
    private HomeFragmentBinding(DataBindingComponent bindingComponent, View fragmentListView, Object[] bindings) {
        // Each index here must match viewIds or the include entry. For example, searchInput_0262
        // maps to slot 8, which is passed as the AppCompatEditText argument.
        super(bindingComponent, fragmentListView, 1, (AppBarLayout) bindings[3], (ConstraintLayout) bindings[13], (FragmentContainerView) bindings[14], (AppCompatEditText) bindings[8], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[9], (ImageView) bindings[7], (ShimmerBaseBinding) bindings[2], (LinearLayoutCompat) bindings[6], (ProgressBar) bindings[10], (RecyclerView) bindings[12], (SwipeRefreshLayout) bindings[11], (Toolbar) bindings[4]);
        this.dirtyFlags = -1L;
        // Registers the shimmer binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.shimmerLayout);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Slot 1 is the frame that contains the include; it is kept here rather than in the
        // superclass.
        this.rootFrame = (FrameLayout) bindings[1];
        this.rootFrame.setTag(null);
        setRootTag(fragmentListView);
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        // The view in slot 1 contains layout_shimmer_home, and the included layout's binding is
        // stored in slot 2.
        includedLayouts.setIncludes(1, new String[]{"layout_shimmer_home"}, new int[]{2}, new int[]{R.layout.layout_shimmer_home});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appBar_00c9, 3);
        viewIds.put(R.id.toolbar_08e7, 4);
        viewIds.put(R.id.backButton_03bb, 5);
        viewIds.put(R.id.emptyState, 6);
        viewIds.put(R.id.endIcon, 7);
        viewIds.put(R.id.searchInput_0262, 8);
        viewIds.put(R.id.clearButton, 9);
        viewIds.put(R.id.progressBar_0683, 10);
        viewIds.put(R.id.swipeRefresh, 11);
        viewIds.put(R.id.recyclerView_06bb, 12);
        viewIds.put(R.id.constraintRoot, 13);
        viewIds.put(R.id.fragmentContainer, 14);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The child's pending work runs in the same pass as this binding's.
        ViewDataBinding.executeBindingsOn(this.shimmerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.shimmerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the child too makes a full rebind also cover the shimmer layout.
        this.shimmerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.shimmerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the shimmer binding, the single field counted by the 1 passed
                // to the superclass.
                return onChangeShimmerLayout((ShimmerBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeShimmerLayout(ShimmerBaseBinding object, int fieldId) {
        // Only fieldId 0 sets bit 1. Any other field id is reported as not handled and marks
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
