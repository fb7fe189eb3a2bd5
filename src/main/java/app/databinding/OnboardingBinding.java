/*
 * Binding for a carousel screen rooted at a ConstraintLayout with a ViewPager2, an IndicatorView,
 * a NestedScrollableHost and an action button. A static table assigns nine view ids to slots 1–9,
 * mapBindings fills a ten-slot array, and the private constructor casts each slot and passes it to
 * CarouselBinding. No data variables are bound, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.braderel.android.view.NestedScrollableHost;
import com.zhpan.indicator.IndicatorView;

public final class OnboardingBinding extends CarouselBinding {
    /**
     * Slot 0 is the root, which has no table entry, so the highest index 9 needs an array of 10.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        OnboardingBinding.sViewsWithIds.put(R.id.container_0472, 1);
        OnboardingBinding.sViewsWithIds.put(R.id.closeImage, 2);
        OnboardingBinding.sViewsWithIds.put(R.id.arrowImage, 3);
        OnboardingBinding.sViewsWithIds.put(R.id.subtitleText_08a0, 4);
        OnboardingBinding.sViewsWithIds.put(R.id.divider_0222, 5);
        OnboardingBinding.sViewsWithIds.put(R.id.comingSoonLayout, 6);
        OnboardingBinding.sViewsWithIds.put(R.id.carouselPager, 7);
        OnboardingBinding.sViewsWithIds.put(R.id.indicator, 8);
        OnboardingBinding.sViewsWithIds.put(R.id.actionButton_0161, 9);
    }

    public OnboardingBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Delegating means the view tree is scanned once and the same array feeds every cast.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, OnboardingBinding.sViewsWithIds));
    }

    private OnboardingBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The root from slot 0 is passed second as the ConstraintLayout; the other slots are
        // reordered to the superclass's parameters, e.g. slot 9 first as the AppCompatButton and
        // slot 7 last as the ViewPager2.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[9], (ConstraintLayout) bindings[0], (View) bindings[5], (AppCompatImageView) bindings[3], (IndicatorView) bindings[8], (AppCompatImageView) bindings[2], (FrameLayout) bindings[1], (NestedScrollableHost) bindings[6], (AppCompatTextView) bindings[4], (ViewPager2) bindings[7]);
        // -1 sets every bit so hasPendingBindings is true until the first executeBindings pass.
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
            // Bit 1 is the only flag used; setting it and calling requestRebind schedules
            // executeBindings, which resets the word to 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts any variable id and ignores its value.
        return true;
    }
}
