/*
 * Binding for a tabbed screen rooted at a ConstraintLayout. A static table maps eight view ids to
 * slots 1–8, mapBindings fills a nine-slot array, and the private constructor casts each slot and
 * hands it to MainTabsBinding in that class's parameter order. No variables are bound, so the
 * dirty flags only record whether a rebind is pending.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.braderel.android.view.customtablayout.CustomTabLayout;

public final class MainTabsBinding2 extends MainTabsBinding {
    /**
     * Keys are view ids and values are slot indexes into the bindings array; slot 0 is the root,
     * read without an entry, so the array size 9 is one more than the highest index.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.appBar_00c9, 1);
        MainTabsBinding2.sViewsWithIds.put(R.id.toolbar_08d4, 2);
        MainTabsBinding2.sViewsWithIds.put(R.id.image_039d, 3);
        MainTabsBinding2.sViewsWithIds.put(R.id.titleText_08a3, 4);
        MainTabsBinding2.sViewsWithIds.put(R.id.closeButton, 5);
        MainTabsBinding2.sViewsWithIds.put(R.id.tabLayout_0781, 6);
        MainTabsBinding2.sViewsWithIds.put(R.id.pager_095b, 7);
        // This slot is cast to FrameLayout in the private constructor and passed as the third
        // widget.
        MainTabsBinding2.sViewsWithIds.put(2131362521, 8);
    }

    public MainTabsBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Delegating lets mapBindings run once and its array serve every cast in the private
        // constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, MainTabsBinding2.sViewsWithIds));
    }

    private MainTabsBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Superclass order differs from slot order, e.g. slot 5 goes second as the ImageButton
        // while slot 2 goes seventh as the Toolbar; a slot whose view type does not match its cast
        // fails with ClassCastException.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (ImageButton) bindings[5], (FrameLayout) bindings[8], (AppCompatImageView) bindings[3], (CustomTabLayout) bindings[6], (AppCompatTextView) bindings[4], (Toolbar) bindings[2], (ViewPager2) bindings[7]);
        // -1 keeps hasPendingBindings true from construction until the first executeBindings.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared first, then setRootTag stores this binding on the view
        // so it can be found from it later.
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
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Reports every variable id as accepted while discarding the value; no field holds bound
        // data.
        return true;
    }
}
