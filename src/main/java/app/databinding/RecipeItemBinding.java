/*
 * Binding for a list row rooted at a ConstraintLayout with left, center and right LinearLayouts,
 * four ImageViews, a ShapeableImageView, several text views and a plain view. A 14-entry id table
 * assigns slots 1–14, mapBindings fills a 15-slot array, and the private constructor casts each
 * slot for ItemRowBinding. No variables are bound, so after setup the only work is clearing the
 * dirty flags.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class RecipeItemBinding extends ItemRowBinding {
    /**
     * Maps each layout view id to its slot in the bindings array; the root is read from slot 0
     * without an entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        RecipeItemBinding.sViewsWithIds.put(R.id.avatarImage_03e4, 1);
        RecipeItemBinding.sViewsWithIds.put(R.id.detailText_088c, 2);
        RecipeItemBinding.sViewsWithIds.put(R.id.subtitleText_08a0, 3);
        RecipeItemBinding.sViewsWithIds.put(R.id.rightContainer_04bc, 4);
        RecipeItemBinding.sViewsWithIds.put(R.id.rightIcon_03cb, 5);
        RecipeItemBinding.sViewsWithIds.put(R.id.badgeText, 6);
        RecipeItemBinding.sViewsWithIds.put(R.id.divider_093f, 7);
        RecipeItemBinding.sViewsWithIds.put(R.id.leftContainer_04b4, 8);
        RecipeItemBinding.sViewsWithIds.put(R.id.centerIconTop, 9);
        RecipeItemBinding.sViewsWithIds.put(R.id.primaryText_0823, 10);
        RecipeItemBinding.sViewsWithIds.put(R.id.centerContainer, 11);
        RecipeItemBinding.sViewsWithIds.put(R.id.centerIconBottom, 12);
        RecipeItemBinding.sViewsWithIds.put(R.id.secondaryText_0824, 13);
        RecipeItemBinding.sViewsWithIds.put(R.id.leftIcon_03af, 14);
    }

    public RecipeItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 15 is one past the highest slot, 14, since slot 0 is the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, RecipeItemBinding.sViewsWithIds));
    }

    private RecipeItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The superclass takes the ImageViews first (slots 14, 9, 12, 5), then the
        // ShapeableImageView from slot 1, the LinearLayouts from 8, 11 and 4, the text views, and
        // the plain view from slot 7; a slot whose view does not match its cast throws
        // ClassCastException here.
        super(bindingComponent, view, 0, (ImageView) bindings[14], (ImageView) bindings[9], (ImageView) bindings[12], (ImageView) bindings[5], (ShapeableImageView) bindings[1], (LinearLayout) bindings[8], (LinearLayout) bindings[11], (LinearLayout) bindings[4], (TextView) bindings[10], (TextView) bindings[13], (AppCompatTextView) bindings[6], (TextView) bindings[2], (AppCompatTextView) bindings[3], (View) bindings[7]);
        // -1 sets every bit, so the binding counts as pending until the first executeBindings.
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
            // Bit 1 is the only flag used; requestRebind schedules executeBindings, which clears
            // it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Every variable id is reported as accepted, and the value is discarded.
        return true;
    }
}
