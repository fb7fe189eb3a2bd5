/*
 * Binds a layout with more than one root view, here the search button and the filter chips, and
 * sets a localized hint on the button. No id map is passed, so mapBindings fills a two-slot array
 * across all roots, and the first root becomes the binding's root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.ChipGroup;

import app.localization.LocalizationManager;

public final class SearchFilterBindingImpl extends SearchFilterBinding {
    public long mDirtyFlags;

    public SearchFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, (IncludedLayouts)null, (SparseIntArray)null));
    }

    private SearchFilterBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (ChipGroup)bindings[1], (AppCompatTextView)bindings[0]);
        this.mDirtyFlags = -1L;
        // Both views are top-level views of the layout, so both have their tags cleared, and
        // setRootTag records this binding on every root.
        this.filterChips.setTag((Object)null);
        this.searchButton.setTag((Object)null);
        this.setRootTag(roots);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 1 is set only by invalidateAll. The hint is therefore read from LocalizationManager
        // after construction and again after each invalidateAll.
        if ((dirtyFlags & 1L) != 0L) {
            this.searchButton.setHint(LocalizationManager.getLocalize("SearchFilter.searchButtonTitle"));
        }

    }
}
