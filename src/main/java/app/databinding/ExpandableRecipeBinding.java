/*
 * Binds an expandable comment-style layout. mapBindings collects eleven slots, the constructor
 * casts them into the ExpandableCommentBinding fields, and the header slot is wrapped in its own
 * nested ShimmerBinding. The class declares no variables. As a result, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.braderel.android.R;
import com.braderel.android.view.NytExpandableTextView;

public final class ExpandableRecipeBinding extends ExpandableCommentBinding  {

    /**
     * Slots 0 and 1 are not listed here. Their views are found through layout tags rather than
     * ids, and the constructor reads slot 0 as the root ConstraintLayout and slot 1 as a
     * FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentHeader, 2);
        sViewsWithIds.put(R.id.avatarImage, 3);
        sViewsWithIds.put(R.id.timestamp, 4);
        sViewsWithIds.put(R.id.arrowImage, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.message, 7);
        sViewsWithIds.put(R.id.remove, 8);
        sViewsWithIds.put(R.id.comment_two_dots, 9);
        sViewsWithIds.put(R.id.vertical_divider, 10);
    }

    /**
     * -1L sets every bit before construction. The constructor's invalidateAll then narrows it to
     * 1L.
     */
    public long mDirtyFlags = -1L;

    public ExpandableRecipeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the tagged child views, indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ExpandableRecipeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // commentHeader is an included layout, so its slot is wrapped with
        // ShimmerBinding.bind. If that slot is empty, null is passed and no error is raised.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[5], (View) bindings[10],
                bindings[2] != null ? ShimmerBinding.bind((View) bindings[2]) : null,
                (NytExpandableTextView) bindings[7], (TextView) bindings[9], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8]);
        // Drops the tags that mapBindings used to locate container and the root layout, so they do
        // not stay on the views.
        container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings through requestRebind.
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
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
