/*
 * Binding for a long detail screen rooted at a ConstraintLayout holding an app bar, two
 * NestedScrollViews, three edit fields, a RecyclerView, a progress bar, two buttons and many text
 * views. The static table assigns 25 view ids to slots 1–25; mapBindings fills a 26-slot array,
 * and the private constructor casts each slot and hands it to ListScreenBinding2 in that class's
 * parameter order. Nothing is bound from data, so the dirty-flag cycle only tracks whether a
 * rebind is pending.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class RecipeDetailBinding extends ListScreenBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot numbers need only match the indexes read in the private constructor; firstInput at
        // 9, for example, is the first AppCompatEditText passed.
        sViewsWithIds = new SparseIntArray();
        RecipeDetailBinding.sViewsWithIds.put(R.id.appBar_00c9, 1);
        RecipeDetailBinding.sViewsWithIds.put(R.id.toolbar_08db, 2);
        RecipeDetailBinding.sViewsWithIds.put(R.id.image_039d, 3);
        RecipeDetailBinding.sViewsWithIds.put(R.id.titleText_08a3, 4);
        RecipeDetailBinding.sViewsWithIds.put(R.id.rootScroll, 5);
        RecipeDetailBinding.sViewsWithIds.put(R.id.captionText, 6);
        RecipeDetailBinding.sViewsWithIds.put(R.id.thirdInput, 7);
        RecipeDetailBinding.sViewsWithIds.put(R.id.footerText_0825, 8);
        RecipeDetailBinding.sViewsWithIds.put(R.id.firstInput, 9);
        RecipeDetailBinding.sViewsWithIds.put(R.id.hintText_0803, 10);
        RecipeDetailBinding.sViewsWithIds.put(R.id.descriptionText, 11);
        RecipeDetailBinding.sViewsWithIds.put(R.id.labelText_084f, 12);
        RecipeDetailBinding.sViewsWithIds.put(R.id.scrollContainer, 13);
        RecipeDetailBinding.sViewsWithIds.put(R.id.secondInput, 14);
        RecipeDetailBinding.sViewsWithIds.put(R.id.titleText_07ee, 15);
        RecipeDetailBinding.sViewsWithIds.put(R.id.secondaryButton_016c, 16);
        RecipeDetailBinding.sViewsWithIds.put(R.id.loadingBar_0691, 17);
        RecipeDetailBinding.sViewsWithIds.put(R.id.statusText, 18);
        RecipeDetailBinding.sViewsWithIds.put(R.id.actionText, 19);
        RecipeDetailBinding.sViewsWithIds.put(R.id.dividerBottom, 20);
        RecipeDetailBinding.sViewsWithIds.put(R.id.subtitleText_07f0, 21);
        RecipeDetailBinding.sViewsWithIds.put(R.id.dividerTop, 22);
        RecipeDetailBinding.sViewsWithIds.put(R.id.itemList_06c1, 23);
        RecipeDetailBinding.sViewsWithIds.put(R.id.avatarContainer, 24);
        RecipeDetailBinding.sViewsWithIds.put(R.id.primaryButton_0163, 25);
    }

    public RecipeDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 26 is one more than the highest slot, 25, because slot 0 holds the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, RecipeDetailBinding.sViewsWithIds));
    }

    private RecipeDetailBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Each cast must agree with the widget inflated for that slot: slots 5 and 13 are both
        // NestedScrollView and slot 4 is taken as a plain TextView, so changing a view's type in
        // the layout means changing its cast here.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (AppCompatButton) bindings[25], (AppCompatButton) bindings[16], (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[14], (AppCompatEditText) bindings[7], (FrameLayout) bindings[24], (AppCompatImageView) bindings[3], (ProgressBar) bindings[17], (RecyclerView) bindings[23], (NestedScrollView) bindings[5], (NestedScrollView) bindings[13], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[19], (TextView) bindings[4], (AppCompatTextView) bindings[6], (Toolbar) bindings[2], (View) bindings[22], (View) bindings[20]);
        // -1 makes hasPendingBindings true until executeBindings first runs.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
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
            // Only bit 1 is used: invalidateAll sets it and requests a rebind, and executeBindings
            // resets the word to 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so none can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts every variable id without storing the value.
        return true;
    }
}
