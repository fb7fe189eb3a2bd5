/*
 * Binds a card item layout that has no variables. Eight views, the root CardView in slot 0 and
 * seven children found by id, are cast and handed to CardItemBinding3. After that the dirty flag
 * only records whether a rebind is pending.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardItemBinding4 extends CardItemBinding3 {

    /**
     * Replaced by 1L in the constructor; hasPendingBindings reads any nonzero value as pending
     * until executeBindings sets it to zero.
     */
    public long dirtyFlags = -1;

    // Maps view ids of the layout to their slots in the bindings array
    public static final SparseIntArray viewIdToIndex;
    static {
        // Slot numbers here must match the casts below. For example, R.id.imageView_0398 maps to
        // slot 6, which is passed as the first AppCompatImageView, and R.id.author maps to slot 7,
        // which is passed as the first AppCompatTextView.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.cardContainer, 1);
        viewIdToIndex.put(R.id.avatar_03dd, 2);
        viewIdToIndex.put(R.id.iconSpacer, 3);
        viewIdToIndex.put(R.id.titleView_089b, 4);
        viewIdToIndex.put(R.id.subtitleText_08a0, 5);
        viewIdToIndex.put(R.id.imageView_0398, 6);
        viewIdToIndex.put(R.id.author, 7);
    }

    public CardItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array for slot 0 plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
    }

    private CardItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (CardView) bindings[0],
            (ConstraintLayout) bindings[1],
            (AppCompatImageView) bindings[6],
            (AppCompatImageView) bindings[2],
            (AppCompatImageView) bindings[3],
            (AppCompatTextView) bindings[7],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[5]);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id without storing anything.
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
