/*
 * Backs the post_item binding with views found only by id: the constructor passes slots 1 to 8 to
 * the base class, tags the root and schedules a first pass. setItem stores the post and requests a
 * rebind, but executeBindings only clears the dirty flags, so no view is changed from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.braderel.domain.model.Post;

/**
 * Binding of post_item. The layout has no binding expressions: the views are found by id and the
 * item variable is only stored.
 */
public final class PostItemBindingImpl3 extends PostItemBinding {

    /**
     * Each value is the index the private constructor casts from.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.braderel.android.R.id.imageViewPost, 1);
        sViewsWithIds.put(com.braderel.android.R.id.imageViewVideo, 2);
        sViewsWithIds.put(com.braderel.android.R.id.textViewPostTitle, 3);
        sViewsWithIds.put(com.braderel.android.R.id.layoutUserInfo, 4);
        sViewsWithIds.put(com.braderel.android.R.id.imageViewProfile, 5);
        sViewsWithIds.put(com.braderel.android.R.id.textViewAuthorName, 6);
        sViewsWithIds.put(com.braderel.android.R.id.textViewCommentCount, 7);
        sViewsWithIds.put(com.braderel.android.R.id.textViewFavoriteCount, 8);
    }

    /**
     * Every bit is set at first; invalidateAll in the constructor overwrites the value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public PostItemBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight id-mapped views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PostItemBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves 0x2 set, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 4 is the id of the item variable.
        if (4 == variableId) {
            setItem((Post) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable Post item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 1 only makes hasPendingBindings true and schedules a pass; the pass binds
            // nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags is the pass's only effect.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
