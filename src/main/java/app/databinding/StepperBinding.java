/*
 * Binds a stepper screen layout. mapBindings collects seven slots, the root plus six ids, and the
 * constructor casts them into the RecipeStepperBinding fields, including an AppBarLayout, a
 * Toolbar, a CustomStepperLayout and a ViewPager2. No variables are declared, so the binding's
 * only state is mDirtyFlags. invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.braderel.android.R;
import com.braderel.android.view.customlayout.recipe.stepper.CustomStepperLayout;

public final class StepperBinding extends RecipeStepperBinding  {

    /**
     * Maps each id to its slot index for mapBindings; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.favoriteIcon, 3);
        sViewsWithIds.put(R.id.stepper, 4);
        sViewsWithIds.put(R.id.customStepperLayout, 5);
        sViewsWithIds.put(R.id.stepTitle, 6);
    }

    public long mDirtyFlags = -1L;

    public StepperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the tagged child views, indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * Each cast must match the view class at that slot in the inflated layout, or construction
     * fails with ClassCastException.
     */
    private StepperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (AppCompatImageView) bindings[3],
                (CustomStepperLayout) bindings[5], (TextView) bindings[4], (Toolbar) bindings[2],
                (ViewPager2) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after the root tag is set, so the binding starts out dirty with a rebind
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This lock pairs with the writes in invalidateAll and executeBindings, so a flag written
        // on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variableId as set and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
