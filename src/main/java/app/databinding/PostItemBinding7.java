/*
 * Binds a post item layout. The constructor finds eleven views, the root ConstraintLayout in slot
 * 0 and ten children by id, casts them in a fixed order and passes them to PostItemBinding6.
 * Variable id 4 is routed to setItem, which takes a Post. The dirty flag uses 2L for a full
 * invalidation, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;
import com.braderel.domain.model.Post;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PostItemBinding7 extends PostItemBinding6 {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2L.
     */
    public long dirtyFlags = -1;

    // Maps view ids of the layout to their slots in the bindings array
    public static final SparseIntArray viewIdToIndex;
    static {
        // Slot numbers must match the casts in the private constructor. Slot 10 becomes the
        // Guideline, slot 1 the ShapeableImageView, slots 3, 5, 7 and 9 the AppCompatImageViews,
        // and slots 2, 4, 6 and 8 the text views.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.avatar_03dd, 1);
        viewIdToIndex.put(R.id.commentText, 2);
        viewIdToIndex.put(2131362784, 3);
        viewIdToIndex.put(R.id.author, 4);
        viewIdToIndex.put(2131362707, 5);
        viewIdToIndex.put(R.id.titleText_07ed, 6);
        viewIdToIndex.put(2131362733, 7);
        viewIdToIndex.put(R.id.date_080d, 8);
        viewIdToIndex.put(2131362825, 9);
        viewIdToIndex.put(2131362560, 10);
    }

    public PostItemBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 plus the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdToIndex));
    }

    private PostItemBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[0],
            (Guideline) bindings[10],
            (AppCompatImageView) bindings[5],
            (AppCompatImageView) bindings[7],
            (ShapeableImageView) bindings[1],
            (AppCompatImageView) bindings[3],
            (AppCompatImageView) bindings[9],
            (AppCompatTextView) bindings[6],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[8],
            (AppCompatTextView) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable Post post) {}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is taken, and any other id returns false; a non-Post value for id 4 fails the
        // cast with ClassCastException.
        switch (variableId) {
            case 4 : {
                setItem((Post) variable);
                break;
            }
            default : {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
