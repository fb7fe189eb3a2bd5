/*
 * Builds the binding for a screen layout with app bars, a search field, buttons, recycler views
 * and a shimmer view: it maps the inflated tree into 28 slots and passes them to
 * MainScreenBindingBase. Two included layouts become nested bindings, content (a BaseItemBinding,
 * local field 0) and section (a TitleSubtitleBinding, local field 1), and the view in slot 3 is
 * wrapped with ScrollListBinding.bind. dirtyFlags keeps one bit per nested binding plus an
 * invalidate-all bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * handle this object first, then section, then content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class RecipeListBinding4 extends MainScreenBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Sized to the 28 slots. Slot 1, the coordinator, includes layout_shimmer_post_list,
        // stored in slot 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(28);
        includedLayouts.setIncludes(1, 
            new String[] {"layout_shimmer_post_list"},
            new int[] {5},
            new int[] {com.braderel.android.R.layout.layout_shimmer_post_list});
        // Slot 2, a LinearLayout, includes item_filter_type_chip, stored in slot 4 and passed to
        // the base as the TitleSubtitleBinding.
        includedLayouts.setIncludes(2, 
            new String[] {"item_filter_type_chip"},
            new int[] {4},
            new int[] {com.braderel.android.R.layout.item_filter_type_chip});
        // Id-to-slot table for mapBindings; slots 0, 1, 2, 4 and 5 are not listed because they are
        // the root, the two include parents and the includes themselves.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.braderel.android.R.id.rvPopular, 3);
        viewIdMap.put(com.braderel.android.R.id.appBar, 6);
        viewIdMap.put(com.braderel.android.R.id.spinnerContainer, 7);
        viewIdMap.put(com.braderel.android.R.id.close_image, 8);
        viewIdMap.put(com.braderel.android.R.id.clearImageView, 9);
        viewIdMap.put(com.braderel.android.R.id.searchEditText, 10);
        viewIdMap.put(com.braderel.android.R.id.btnMenu, 11);
        viewIdMap.put(com.braderel.android.R.id.btnNotification, 12);
        viewIdMap.put(com.braderel.android.R.id.tb_ga, 13);
        viewIdMap.put(com.braderel.android.R.id.search_action_layout, 14);
        viewIdMap.put(com.braderel.android.R.id.tlHeader, 15);
        viewIdMap.put(com.braderel.android.R.id.btnSearch, 16);
        viewIdMap.put(com.braderel.android.R.id.btnAddSearchRecipe, 17);
        viewIdMap.put(com.braderel.android.R.id.btnBack, 18);
        viewIdMap.put(com.braderel.android.R.id.llRecipePreference, 19);
        viewIdMap.put(com.braderel.android.R.id.gridAppCompatialButtonContainerLayout, 20);
        viewIdMap.put(com.braderel.android.R.id.btnComplement, 21);
        viewIdMap.put(com.braderel.android.R.id.btnAddRecipe, 22);
        viewIdMap.put(com.braderel.android.R.id.tb_cook_detail, 23);
        viewIdMap.put(com.braderel.android.R.id.layoutFilters, 24);
        viewIdMap.put(com.braderel.android.R.id.ivEdit, 25);
        viewIdMap.put(com.braderel.android.R.id.ivBusiness, 26);
        viewIdMap.put(com.braderel.android.R.id.locationContainer, 27);
    }

    // Dirty flags: 0x1 content binding, 0x2 section binding, 0x4 invalidate all
    public long dirtyFlags = -1L;

    public RecipeListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots, 0 to 27, with locationContainer at 27 the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts, viewIdMap));
    }

    private RecipeListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two nested bindings. Slot 3 holds the rvPopular view;
        // when it is present it is wrapped with ScrollListBinding.bind, otherwise the base
        // receives null.
        super(bindingComponent, root, 2
                 ,(com.google.android.material.appbar.AppBarLayout) bindings[6]
                 ,(com.google.android.material.appbar.AppBarLayout) bindings[13]
                 ,(com.google.android.material.button.MaterialButton) bindings[21]
                 ,(com.google.android.material.button.MaterialButton) bindings[22]
                 ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                 ,(com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
                 ,(androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                 ,(androidx.appcompat.widget.AppCompatEditText) bindings[10]
                 ,(android.widget.FrameLayout) bindings[27]
                 ,(androidx.appcompat.widget.AppCompatImageView) bindings[8]
                 ,(android.widget.ImageView) bindings[11]
                 ,(androidx.appcompat.widget.AppCompatImageView) bindings[12]
                 ,(androidx.appcompat.widget.AppCompatImageView) bindings[25]
                 ,(android.widget.ImageView) bindings[9]
                 ,(app.databinding.TitleSubtitleBinding) bindings[4]
                 ,bindings[3] != null ? app.databinding.ScrollListBinding.bind((android.view.View) bindings[3]) : null
                 ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                 ,(app.databinding.BaseItemBinding) bindings[5]
                 ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
                 ,(android.widget.LinearLayout) bindings[20]
                 ,(androidx.recyclerview.widget.RecyclerView) bindings[19]
                 ,(androidx.recyclerview.widget.RecyclerView) bindings[23]
                 ,(com.facebook.shimmer.ShimmerFrameLayout) bindings[16]
                 ,(android.widget.TextView) bindings[26]
                 ,(android.widget.TextView) bindings[18]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[17]
                 ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                );
        // Clears the tag that mapBindings used to find this view, leaving the tag free for other
        // use; mRootLayout below is treated the same way.
        this.mCoordinator.setTag(null);
        // Both nested bindings are registered as contained, so their rebind requests go through
        // this binding.
        setContainedBinding(this.mSectionBinding);
        this.mRootLayout.setTag(null);
        setContainedBinding(this.mContentBinding);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        // Tags the root so DataBindingUtil.getBinding can return this binding, then marks
        // everything dirty for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces dirtyFlags with 0x4, dropping any per-binding bits, then invalidates both nested
     * bindings before scheduling a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        mSectionBinding.invalidateAll();
        mContentBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first pending source it finds: its own flags under the lock, then
     * section, then content.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mSectionBinding.hasPendingBindings()) {
            return true;
        }
        if (mContentBinding.hasPendingBindings()) {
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
     * Forwards the owner to both nested bindings so their observers share this lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mSectionBinding.setLifecycleOwner(lifecycleOwner);
        mContentBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is content and 1 is section; any other id returns false, so ViewDataBinding
     * schedules no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((app.databinding.BaseItemBinding) object, fieldId);
            case 1 :
                return onChangeSectionBinding((app.databinding.TitleSubtitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: from dirtyFlags 0, a content change gives 0x1 and a later section change gives 0x3;
     * any nonzero value makes hasPendingBindings return true.
     */
    private boolean onChangeContentBinding(BaseItemBinding ContentBinding, int fieldId) {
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
     * A nonzero fieldId leaves the flags as they are and returns false.
     */
    private boolean onChangeSectionBinding(TitleSubtitleBinding SectionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before running the nested bindings, so a change reported during either run
     * sets a bit again and is not lost.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(mSectionBinding);
        executeBindingsOn(mContentBinding);
    }
}
