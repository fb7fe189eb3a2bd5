/*
 * Binds a post card layout with nine slots: the CardView root in slot 0 and eight ids in slots 1
 * to 8. The private constructor casts each slot and passes it to PostItemBinding4, and a Post can
 * be handed in through variable id 4. Rebinds only clear the dirty flags, so this binding applies
 * no data to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.braderel.android.R;
import com.braderel.domain.model.Post;

public final class PostItemBindingImpl extends PostItemBinding4 {

    // View ids mapped to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        // Slot numbers follow no field order. For example, action_image in slot 2 becomes
        // imageViewPlay, and tvLabel in slot 4 becomes countText.
        sViewsWithIds.put(R.id.action_image, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.tvLabel, 4);
        sViewsWithIds.put(R.id.post_image, 5);
        sViewsWithIds.put(R.id.author_text, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.date_text, 8);
    }

    public long mDirtyFlags;

    public PostItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PostItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4]);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root and also the cardView field, so clearing its tag here covers the root
        // view.
        this.cardView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, replacing the -1 from the constructor, then requests a rebind.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A non-Post value with id 4 throws ClassCastException at the
        // cast.
        if (4 == variableId) {
            this.setItem((Post) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable Post item) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }
}
