/*
 * Binds a feed-item layout of nine child views that has no data expressions. The public
 * constructor maps the view tree into a ten-slot array using idMap, and the private one casts the
 * slots into the superclass fields. dirtyFlags tracks whether invalidateAll has left a rebind
 * pending that executeBindings has not yet cleared.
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

import api.response.MenuComments;

public final class FeedItemBindingImpl extends ProfileHeaderBinding5 {

    /**
     * Maps view ids to array slots 1 to 9. Slot 0 is the root, so mapBindings needs 10 slots.
     */
    public static final SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.divider_022a, 1);
        idMap.put(R.id.bodyFooter, 2);
        idMap.put(R.id.avatar_03dd, 3);
        idMap.put(R.id.commentText, 4);
        idMap.put(R.id.badge_0396, 5);
        idMap.put(R.id.icon_03de, 6);
        idMap.put(R.id.nameText_08af, 7);
        idMap.put(R.id.divider_093f, 8);
        idMap.put(R.id.contentLayout_04b2, 9);
    }

    public long dirtyFlags;

    public FeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View aView) {
        this(bindingComponent, aView, ViewDataBinding.mapBindings(bindingComponent, aView, 10, null, idMap));
    }

    private FeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View aView, @NonNull Object[] objs) {
        // Slot order and superclass parameter order differ, so each cast must stay paired with the
        // slot its id is given in idMap.
        super(bindingComponent, aView, 0, (View) objs[1], (AppCompatImageView) objs[5], (ShapeableImageView) objs[3], (AppCompatImageView) objs[6], (ConstraintLayout) objs[2], (LinearLayout) objs[9], (AppCompatTextView) objs[4], (AppCompatTextView) objs[7], (View) objs[8]);
        // -1 marks every bit dirty until invalidateAll below replaces it with bit 2.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objs[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(aView);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to views here; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean b;
        switch (i) {
            // Only variable id 4 is handled, and any other id returns false.
            case 4:
                b = true;
                setItem((MenuComments) obj);
                return b;
            default:
                return false;
        }
    }

    public void setItem(@Nullable MenuComments item) {
    }
}
