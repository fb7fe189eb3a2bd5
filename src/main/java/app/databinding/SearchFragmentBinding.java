/*
 * Binding for a search screen rooted at a ConstraintLayout with an edit field, a progress bar, a
 * RecyclerView, several image and text views, LinearLayouts and two plain views. The id table
 * gives 21 views slots 1–21; mapBindings fills a 22-slot array, and the private constructor casts
 * each slot into SuggestRecipeBinding's parameter order. Nothing is bound from data, so the dirty
 * flags only record whether a rebind is pending.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchFragmentBinding extends SuggestRecipeBinding {
    /**
     * Only the slot 1 entry uses a named resource; the others are raw id values that must equal
     * the ids in the inflated layout, or mapBindings leaves that slot null.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        SearchFragmentBinding.sViewsWithIds.put(R.id.middleLayout, 1);
        SearchFragmentBinding.sViewsWithIds.put(2131362027, 2);
        SearchFragmentBinding.sViewsWithIds.put(2131362376, 3);
        SearchFragmentBinding.sViewsWithIds.put(2131362512, 4);
        SearchFragmentBinding.sViewsWithIds.put(2131363456, 5);
        SearchFragmentBinding.sViewsWithIds.put(2131362673, 6);
        SearchFragmentBinding.sViewsWithIds.put(2131362981, 7);
        SearchFragmentBinding.sViewsWithIds.put(2131362677, 8);
        SearchFragmentBinding.sViewsWithIds.put(2131362678, 9);
        SearchFragmentBinding.sViewsWithIds.put(2131364146, 10);
        SearchFragmentBinding.sViewsWithIds.put(2131363517, 11);
        SearchFragmentBinding.sViewsWithIds.put(2131364113, 12);
        SearchFragmentBinding.sViewsWithIds.put(2131363034, 13);
        SearchFragmentBinding.sViewsWithIds.put(2131362309, 14);
        SearchFragmentBinding.sViewsWithIds.put(2131362989, 15);
        SearchFragmentBinding.sViewsWithIds.put(2131362690, 16);
        SearchFragmentBinding.sViewsWithIds.put(2131363793, 17);
        SearchFragmentBinding.sViewsWithIds.put(2131364147, 18);
        SearchFragmentBinding.sViewsWithIds.put(2131362648, 19);
        SearchFragmentBinding.sViewsWithIds.put(2131363785, 20);
        SearchFragmentBinding.sViewsWithIds.put(2131363786, 21);
    }

    public SearchFragmentBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 22 is one past the highest slot, 21, since slot 0 is the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, SearchFragmentBinding.sViewsWithIds));
    }

    private SearchFragmentBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Argument order is the superclass's, not slot order: slot 2 goes first as the
        // FrameLayout, and slot 1, the only named-id view, goes fifteenth as a LinearLayout.
        super(bindingComponent, view, 0, (FrameLayout) bindings[2], (AppCompatTextView) bindings[14], (AppCompatEditText) bindings[3], (ImageView) bindings[4], (ImageView) bindings[19], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[16], (LinearLayout) bindings[7], (LinearLayout) bindings[15], (LinearLayout) bindings[13], (ProgressBar) bindings[5], (RecyclerView) bindings[11], (LinearLayout) bindings[1], (TextView) bindings[20], (TextView) bindings[21], (AppCompatTextView) bindings[17], (LinearLayout) bindings[12], (View) bindings[10], (View) bindings[18]);
        // -1 makes hasPendingBindings true until the first executeBindings.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; requestRebind schedules executeBindings, which resets
            // the word to 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observables are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts any variable id and keeps nothing.
        return true;
    }
}
