/*
 * Binds a screen with a post list and an included section, mapping three slots: the
 * ConstraintLayout root in 0, the section view in 1 and the RecyclerView in 2. The section view is
 * wrapped in its own ShimmerLayoutBinding, and a GalleNexPageViewModel arrives through
 * setVariable. Rebinds only reset the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;
import com.braderel.android.ui.home.gallenex.GalleNexPageViewModel;

public final class PostListFragmentBindingImpl extends PostListFragmentBinding {

    // View ids mapped to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Without this entry for R.id.section, slot 1 would stay null and sectionBinding would be
        // null.
        sViewsWithIds.put(R.id.section, 1);
        sViewsWithIds.put(R.id.rvPosts, 2);
    }

    public long mDirtyFlags;

    public PostListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PostListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included section layout is bound only when present
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], bindings[1] != null ? ShimmerLayoutBinding.bind((View) bindings[1]) : null);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidation flag. It replaces the -1 set in the constructor, and
            // requestRebind schedules executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the view model id. The argument is cast to GalleNexPageViewModel, so an object
        // of another type throws ClassCastException.
        if (7 == variableId) {
            this.setViewModel((GalleNexPageViewModel) variable);
        } else {
            // Other ids return false, so callers can tell the variable was not handled.
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable GalleNexPageViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags without touching the list or section, so hasPendingBindings becomes
        // false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }
}
