/*
 * Resolves the three tab views through mapBindings and, whenever its single dirty bit is set,
 * writes their titles in executeBindings. invalidateAll sets the bit, and the bit is read and
 * cleared under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.layout_recipe_detail_tab, included by recipe_detail_fragment: the three
 * tabs of the recipe detail (recipe, comments, triers), titled from the localized strings. It has
 * no variables.
 */
public class RecipeDetailTabBinding extends ViewDataBinding {

    /**
     * Slots 1 to 3 here are the indices that the private constructor casts into firstTab,
     * secondTab and thirdTab.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.braderel.android.R.id.firstTab, 1);
        sViewsWithIds.put(com.braderel.android.R.id.secondTab, 2);
        sViewsWithIds.put(com.braderel.android.R.id.thirdTab, 3);
    }

    @NonNull
    public final AppCompatTextView firstTab;
    @NonNull
    public final AppCompatTextView secondTab;
    @NonNull
    public final AppCompatTextView thirdTab;

    /**
     * All bits are set at the start; invalidateAll in the constructor narrows the value to bit 1.
     */
    private long mDirtyFlags = -1L;

    public RecipeDetailTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0 and the three tabs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RecipeDetailTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.firstTab = (AppCompatTextView) bindings[1];
        this.secondTab = (AppCompatTextView) bindings[2];
        this.thirdTab = (AppCompatTextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit that executeBindings tests, so each call rewrites all three
            // titles on the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the flags are copied and cleared under the lock, an invalidateAll during the
            // pass sets a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The titles of the pager's pages: the recipe, its comments, and those who made it (the
        // keys RecipeTabsBinding reads).
        if ((dirtyFlags & 0x1L) != 0) {
            firstTab.setText(app.localization.LocalizationManager.getLocalize("Recipe.recipe"));
            secondTab.setText(app.localization.LocalizationManager.getLocalize("Recipe.comments"));
            thirdTab.setText(app.localization.LocalizationManager.getLocalize("Recipe.interactions"));
        }
    }
}
