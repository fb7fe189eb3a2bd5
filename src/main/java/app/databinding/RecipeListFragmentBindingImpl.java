/*
 * Binds a recipe list screen by mapping fifteen child views, including a refresh layout, a list,
 * loading bars, an empty state and a search area, into slots of a bindings array and passing them
 * to the parent class. No data is bound, so each rebind pass only clears the dirty flag.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class RecipeListFragmentBindingImpl extends SearchListBinding2  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot, numbered 1 to 15. Slot 0 is the root, which is
        // why mapBindings is given size 16. Entries keyed by a literal number are looked up the
        // same way as those keyed by R.id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.isLoading, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(2131363537, 3);
        sViewsWithIds.put(R.id.image2_03cf, 4);
        sViewsWithIds.put(R.id.emptyText_0857, 5);
        sViewsWithIds.put(R.id.emptyStateLayout, 6);
        sViewsWithIds.put(R.id.emptyText_087d, 7);
        sViewsWithIds.put(R.id.avatarSecond, 8);
        sViewsWithIds.put(R.id.divider_093f, 9);
        sViewsWithIds.put(2131362252, 10);
        sViewsWithIds.put(R.id.avatar_0399, 11);
        sViewsWithIds.put(2131362387, 12);
        sViewsWithIds.put(R.id.avatarContainer, 13);
        sViewsWithIds.put(R.id.filterIcon, 14);
        sViewsWithIds.put(R.id.isLoadingBottom, 15);
    }

    public RecipeListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and puts each view whose id is in sViewsWithIds
        // into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private RecipeListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own order, not in slot order: slot 10 first, then 12,
        // 13, 11, 8, 4, 14, 6, 1, 15, 3, 2, 5, 7 and 9. Each cast must match that view's type in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just above, so setRootTag can then store this binding on the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit used here. Setting it makes hasPendingBindings true
                // until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a pass only zeroes the flag under the
            // lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable ever marks this binding dirty.
        return false;
    }

}
