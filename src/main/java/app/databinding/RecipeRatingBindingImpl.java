/*
 * Concrete binding for the rating panel that places twelve view slots into RecipeRatingBinding's
 * eleven fields and binds no data. mapBindings uses sViewsWithIds to put each child into its slot,
 * with the root in slot 0. The private constructor casts each slot to the type the superclass
 * expects. One dirty bit marks a pending rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braderel.android.R;

public final class RecipeRatingBindingImpl extends RecipeRatingBinding  {

    /**
     * Three entries use numeric ids instead of R.id constants. They fill slots 7, 10 and 11 and
     * must keep matching the ids of the views in the layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subtitleText_08a0, 1);
        sViewsWithIds.put(R.id.ratingBar, 2);
        sViewsWithIds.put(R.id.ratingText5, 3);
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.author, 5);
        sViewsWithIds.put(R.id.descriptionView, 6);
        sViewsWithIds.put(2131363836, 7);
        sViewsWithIds.put(R.id.dates, 8);
        sViewsWithIds.put(R.id.badge_03e9, 9);
        sViewsWithIds.put(2131363964, 10);
        sViewsWithIds.put(2131363963, 11);
    }

    public RecipeRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private RecipeRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: author comes from 5, badge from 9, background from
        // 4, dates from 8, ratingBar from 2, ratingText from 7, ratingText45 from 6
        // (descriptionView), ratingText5 from 3, starText from 11, textView from 10 and timeText
        // from 1 (subtitleText_08a0). A cast fails with ClassCastException if the view found for
        // its id has another class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RatingBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets one dirty bit and requests a rebind, so hasPendingBindings is true until the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There are no variables: any variableId is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
