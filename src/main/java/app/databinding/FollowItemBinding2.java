package app.databinding;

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

/**
 * Binds a follow list item: eleven views looked up by id, plus the root in slot 0.
 */
public final class FollowItemBinding2 extends FollowItemBinding {

    /**
     * Maps each view id to its bindings slot. The superclass call uses parameter order, not slot
     * order.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();

        sViewIds.put(2131362753, 1);
        sViewIds.put(2131362769, 2);
        sViewIds.put(2131363931, 3);
        sViewIds.put(2131362957, 4);
        sViewIds.put(2131363932, 5);
        sViewIds.put(2131362793, 6);
        sViewIds.put(2131363962, 7);
        sViewIds.put(2131362127, 8);
        sViewIds.put(2131362909, 9);
        sViewIds.put(2131362510, 10);
        sViewIds.put(2131362770, 11);
    }

    public long mDirtyFlags = -1L;

    public FollowItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 12 slots: the root plus the eleven ids. The count must stay above the highest
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }

    private FollowItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so reordering the casts changes which superclass field gets
        // which view. A view whose real type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0, (LikeButton) bindings[8],
                (CustomFollowLayout) bindings[10], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
                (ShapeableImageView) bindings[11], (AppCompatImageView) bindings[6],
                (LinearLayout) bindings[9], (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7]);

        // Runs after super has assigned rootLayout, and the tag is cleared before setRootTag
        // records this binding.
        rootLayout.setTag(null);

        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it requests starts from a
        // complete binding.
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
