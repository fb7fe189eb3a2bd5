/*
 * Builds the binding for a layout made of a pager and a button, and runs a rebind cycle that binds
 * nothing. Using the id table, mapBindings puts the pager in slot 1, the button in slot 2 and the
 * LinearLayout root in slot 0. The private constructor hands these to the base, clears the root's
 * tag, registers the binding on the root and invalidates. The dirty flags are set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, all under one lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of fragment_onboarding. It has no variables; the fragment fills the pager and the button.
 */
public final class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding {

    /**
     * Sets the slot order viewPager 1, btnNext 2, which the casts in the private constructor
     * depend on.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.braderel.android.R.id.viewPager, 1);
        sViewsWithIds.put(com.braderel.android.R.id.btnNext, 2);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll narrows this to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2 first because the base expects the button before the pager. Swapping the
        // indices would make the casts fail.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[2], (ViewPager2) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Accepts any id with true and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
