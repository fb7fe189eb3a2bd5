/*
 * Binds the comments card layout by mapping its fourteen view slots once, handing them to the
 * RecipeCardBinding constructor and then filling two views with localized strings. The only state
 * is one dirty-flag word guarded by the instance lock. invalidateAll sets bit 0x1 and schedules a
 * rebind, and executeBindings takes and clears the flags before asking LocalizationManager for the
 * texts. Because nothing else raises that bit, the texts are written only after a full
 * invalidation. No variables or observable fields feed this binding.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.localization.LocalizationManager;

public final class CommentsBinding2 extends RecipeCardBinding   {

    //region Initializers
    public long dirtyFlags = -1;

    public CommentsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once into a 14-slot array. Slots 0 to 2 are not in
        // sViewsWithIds, so they are found by their binding tags; slots 3 to 13 come from the id
        // map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // Takes the views found once by mapBindings
    private CommentsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that slot, so changing a value in sViewsWithIds without
        // changing this index list puts the wrong view in a field or throws ClassCastException.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[10], (ShapeableImageView) bindings[12], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[13], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[6], (RecyclerView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3], (View) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Reset to null like the root above, so these views no longer carry a tag after mapping.
        textViewEmptyInfo.setTag(null);
        timeText.setTag(null);

        // Default binders
        setRootTag(root);
        // Marks everything dirty so that the first pass writes the localized texts.
        invalidateAll();
    }

    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.subtitleText_08a0, 3);
        sViewsWithIds.put(R.id.divider_0968, 4);
        sViewsWithIds.put(R.id.topContainer, 5);
        sViewsWithIds.put(R.id.avatarLayout, 6);
        sViewsWithIds.put(R.id.date_080d, 7);
        sViewsWithIds.put(R.id.date_0883, 8);
        sViewsWithIds.put(R.id.recyclerView_06e3, 9);
        sViewsWithIds.put(R.id.actionButton_0161, 10);
        sViewsWithIds.put(R.id.leftIcon_03b5, 11);
        sViewsWithIds.put(R.id.photoImage, 12);
        sViewsWithIds.put(R.id.rightIcon_03f0, 13);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x1 is the only bit this binding reads.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    //endregion

    //region View Tag Driver
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
    //endregion

    //region Data Binder Invoker
    @Override
    public void executeBindings() {
        long dirtyFlags;
        String commentTextWriteComment = null;
        String commentTextBeTheFirst = null;

        synchronized(this) {
            // Snapshot and clear under the lock, so a call to invalidateAll that races with this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: after invalidateAll the flags are 1, and 1 & 0x1 is non-zero, so both keys
            // are looked up and written below. A pass that finds 0 leaves both views untouched.
            commentTextBeTheFirst = LocalizationManager.getLocalize("RecipeDetail.emptyCommentContentTitle");
            commentTextWriteComment = LocalizationManager.getLocalize("RecipeDetail.hintSendComment");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.textViewEmptyInfo, commentTextBeTheFirst);
            // The localized string goes into timeText as a hint, not as its text.
            this.timeText.setHint(commentTextWriteComment);
        }
    }
    //endregion

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field can report a change here.
        return false;
    }

}
