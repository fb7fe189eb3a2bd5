/*
 * Binds a ConstraintLayout row root with eleven mapped children, among them a LikeButton and a
 * CustomFollowLayout, to the view fields of FollowItemBinding. The constructor has mapBindings
 * fill a 12-slot array from sViewIds, passes the slots to the superclass in its parameter order,
 * clears the root's tag, records the binding on the root and marks it dirty. mDirtyFlags, guarded
 * by the instance lock, is the only state; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.LikeButton;
import com.braderel.android.view.CustomFollowLayout;

public final class FollowItemBinding2 extends FollowItemBinding {

    /**
     * Child ids map to slots 1 through 11; slot 0 is the root, hence 12 slots in the mapBindings
     * call.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();

        sViewIds.put(R.id.coverImage_03c1, 1);
        sViewIds.put(R.id.thumbImage, 2);
        sViewIds.put(R.id.titleText_085b, 3);
        sViewIds.put(R.id.titleLayout, 4);
        sViewIds.put(R.id.subtitleText_085c, 5);
        sViewIds.put(R.id.badge_03e9, 6);
        sViewIds.put(R.id.countText_087a, 7);
        sViewIds.put(R.id.likeButton_014f, 8);
        sViewIds.put(R.id.container_045d, 9);
        sViewIds.put(R.id.followLayout, 10);
        sViewIds.put(R.id.avatarImage_03d2, 11);
    }

    /**
     * -1 sets every bit, so the binding reports pending work from the moment it exists.
     */
    public long mDirtyFlags = -1L;

    public FollowItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }

    private FollowItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 8 (the LikeButton)
        // goes first, slot 10 (the CustomFollowLayout) second, and the root ConstraintLayout, slot
        // 0, eighth.
        super(bindingComponent, root, 0, (LikeButton) bindings[8],
                (CustomFollowLayout) bindings[10], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
                (ShapeableImageView) bindings[11], (AppCompatImageView) bindings[6],
                (LinearLayout) bindings[9], (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7]);

        // rootLayout is the superclass field filled from bindings[0]; its layout tag is cleared
        // once mapping is done.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        boolean handled = true;
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to views, so executing only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
