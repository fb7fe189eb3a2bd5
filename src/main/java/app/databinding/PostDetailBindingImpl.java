/*
 * Binds a post-detail layout of sixteen child views to the superclass fields without binding any
 * data expressions. The public constructor maps the tree into seventeen slots through idMap, and
 * the private one casts each slot to the view type the superclass expects. dirtyFlags tracks
 * whether invalidateAll has left a rebind pending. The item variable can be set, but
 * executeBindings reads nothing from it.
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

import io.github.giangpham96.expandable_textview.ExpandableTextView;

public final class PostDetailBindingImpl extends PostDetailBinding {

    /**
     * Ids map to slots 1 to 16. Slot 0 is the root ConstraintLayout, hence 17 slots.
     */
    public static final SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        idMap.put(2131362350, 1);
        idMap.put(2131363006, 2);
        idMap.put(2131362784, 3);
        idMap.put(2131364012, 4);
        idMap.put(R.id.difficultyText, 5);
        idMap.put(2131363820, 6);
        idMap.put(2131362705, 7);
        idMap.put(2131363887, 8);
        idMap.put(2131363888, 9);
        idMap.put(R.id.date_080d, 10);
        idMap.put(2131363854, 11);
        idMap.put(2131362341, 12);
        idMap.put(2131362756, 13);
        idMap.put(2131363909, 14);
        idMap.put(2131362731, 15);
        idMap.put(2131363855, 16);
    }

    public long dirtyFlags;

    public PostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View aView) {
        this(bindingComponent, aView, ViewDataBinding.mapBindings(bindingComponent, aView, 17, null, idMap));
    }

    private PostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View aView, @NonNull Object[] objs) {
        // Slots are passed out of numeric order to match the superclass parameters, so moving an
        // id to another slot in idMap means moving the matching cast too.
        super(bindingComponent, aView, 0, (View) objs[12], (View) objs[1], (AppCompatImageView) objs[7], (AppCompatImageView) objs[15], (AppCompatImageView) objs[13], (AppCompatImageView) objs[3], (LinearLayout) objs[2], (ExpandableTextView) objs[6], (AppCompatTextView) objs[10], (AppCompatTextView) objs[11], (AppCompatTextView) objs[16], (AppCompatTextView) objs[8], (AppCompatTextView) objs[9], (AppCompatTextView) objs[14], (AppCompatTextView) objs[5], (AppCompatTextView) objs[4]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objs[0]).setTag(null);
        setRootTag(aView);
        // Replaces the -1 set above with bit 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable com.braderel.domain.model.UserActivity item) {
        // Stores the item without setting a dirty bit or requesting a rebind, so assigning it
        // alone schedules no view update.
        this.mItem = item;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only the item variable (BR.item) is accepted; other ids return false.
        if (i == com.braderel.android.BR.item) {
            setItem((com.braderel.domain.model.UserActivity) obj);
            return true;
        }
        return false;
    }
}
