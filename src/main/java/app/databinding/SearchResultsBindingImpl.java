/*
 * Binds a search results screen: a ConstraintLayout root with a coordinator, two buttons, a search
 * field, two recycler views, an empty state and two included layouts, one for shimmer content and
 * one for a suggestion footer. The constructor maps twenty slots and links both included bindings
 * to this one. invalidateAll sets bit 4 and invalidates the included bindings too. executeBindings
 * writes localized captions only on a full rebind and then runs the included bindings every time.
 * hasPendingBindings and setLifecycleOwner also reach into both included bindings.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.braderel.android.ui.search.results.SearchResultsViewModel;

import app.localization.LocalizationManager;

public final class SearchResultsBindingImpl extends MainScreenBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slots 6 to 18 come from ids, slots 0 to 4 are found through binding tags, and slots 5 and 19
     * hold the included layouts, giving 20 slots.
     */
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        // The layout included inside slot 1 is stored in slot 5, which the constructor casts to
        // the included binding.
        // The footer (layout_suggest_recipe) is included in slot 1 too and stored in slot 19.
        includedLayouts.setIncludes(1, new String[]{"layout_shimmer_post_list", "layout_suggest_recipe"}, new int[]{5, 19}, new int[]{R.layout.layout_shimmer_post_list, R.layout.layout_suggest_recipe});
        idMap = new SparseIntArray();
        idMap.put(R.id.constraintLayout_08e8, 6);
        idMap.put(R.id.image_039d, 7);
        idMap.put(R.id.endIcon, 8);
        idMap.put(R.id.searchInput_0262, 9);
        idMap.put(R.id.clearImage, 10);
        idMap.put(R.id.clearButton, 11);
        idMap.put(R.id.appBar_00cc, 12);
        idMap.put(R.id.textView2, 13);
        idMap.put(R.id.recyclerView_06de, 14);
        idMap.put(R.id.emptyState, 15);
        idMap.put(R.id.recyclerView2, 16);
        idMap.put(R.id.contentLayout_04b6, 17);
        idMap.put(R.id.image2_03cf, 18);
    }

    private SearchResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View aView, @NonNull Object[] objs) {
        // The 1 passed on is the count of observed local fields, which onFieldChange handles as
        // field 0.
        super(bindingComponent, aView, 1, (AppBarLayout) objs[12], (MaterialButton) objs[2], (MaterialButton) objs[3], (CoordinatorLayout) objs[1], (AppCompatEditText) objs[9], (AppCompatImageView) objs[7], (ImageView) objs[10], (AppCompatImageView) objs[11], (AppCompatImageView) objs[18], (ImageView) objs[8], (ConstraintLayout) objs[0], (BaseItemBinding) objs[5], (LinearLayoutCompat) objs[17], (LinearLayout) objs[15], (RecyclerView) objs[14], (RecyclerView) objs[16], (TextView) objs[4], (TextView) objs[13], (ConstraintLayout) objs[6], (ListScreenBinding3) objs[19]);
        this.dirtyFlags = -1;
        this.button.setTag(null);
        this.notFound.setTag(null);
        this.coordinator.setTag(null);
        this.container.setTag(null);
        // Linking makes rebind requests from the included bindings go through this binding.
        setContainedBinding(this.contentBinding);
        setContainedBinding(this.mFooterBinding);
        this.titleText.setTag(null);
        setRootTag(aView);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The captions come from fixed localization keys and depend on no variable. They are set
        // only when invalidateAll has set bit 4, as on the first bind.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setText(this.button, LocalizationManager.getLocalize("Search.filterButtonTitle"));
            TextViewBindingAdapter.setText(this.notFound, LocalizationManager.getLocalize("Search.sortingButtonTitle"));
            TextViewBindingAdapter.setText(this.titleText, LocalizationManager.getLocalize("Search.emptyStateTitle"));
        }
        // The included bindings run on every pass, not only when this binding's flags are set, so
        // they can apply their own pending changes.
        ViewDataBinding.executeBindingsOn(this.contentBinding);
        ViewDataBinding.executeBindingsOn(this.mFooterBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are checked after the lock is released; if any one of them is
        // pending, the whole screen is pending.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mFooterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Invalidating the included bindings here keeps them in step with a full rebind of this
        // screen.
        this.contentBinding.invalidateAll();
        this.mFooterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 1 records a change in observed field 0 with property id 0; other
                        // fields or ids return false.
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included bindings observe LiveData under the same
        // lifecycle as this one.
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.mFooterBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean b;
        switch (i) {
            case 7:
                b = true;
                // Only id 7 is accepted, and the object must be a SearchResultsViewModel or null,
                // or the cast throws.
                setViewModel((SearchResultsViewModel) obj);
                break;
            default:
                b = false;
        }
        return b;
    }

    public void setViewModel(@Nullable SearchResultsViewModel viewModel) {
    }

    public SearchResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View aView) {
        // includedLayouts lets mapBindings create the two included bindings in slots 5 and 19.
        this(bindingComponent, aView, ViewDataBinding.mapBindings(bindingComponent, aView, 20, includedLayouts, idMap));
    }
}
