/*
 * Binds a detail layout whose views are all static. The constructor finds eight child views and
 * the root container through a fixed id-to-slot table and hands them to ImageGalleryBinding as
 * typed fields. No variable or observable field feeds the layout, so the dirty flag only records
 * that a rebind is due (invalidateAll) and clears it again (executeBindings).
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.braderel.android.view.BookImageGalleryView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BookDetailBinding extends ImageGalleryBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1L;
     * hasPendingBindings treats any nonzero value as pending.
     */
    public long dirtyFlags = -1;

    // Maps view ids of the layout to their slots in the bindings array
    public static final SparseIntArray viewIdToIndex;
    static {
        // mapBindings fills a 9-slot array in which slot 0 is the root container and each id here
        // lands in the slot given, so these numbers must stay in step with the casts in the
        // private constructor.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.subtitleView_083f, 1);
        viewIdToIndex.put(R.id.image2_03cd, 2);
        viewIdToIndex.put(R.id.imageLeft, 3);
        viewIdToIndex.put(R.id.imageRight, 4);
        viewIdToIndex.put(R.id.descriptionView, 5);
        viewIdToIndex.put(R.id.titleView_0822, 6);
        viewIdToIndex.put(R.id.backButton_03bb, 7);
        viewIdToIndex.put(R.id.imageFirst, 8);
    }

    public BookDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
    }

    private BookDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[0],
            (ImageView) bindings[3],
            (ImageView) bindings[7],
            (ImageView) bindings[4],
            (ImageView) bindings[2],
            (BookImageGalleryView) bindings[8],
            (TextView) bindings[5],
            (TextView) bindings[6],
            (AppCompatTextView) bindings[1]);
        this.bookContainer.setTag(null);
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
        // Accepts any variable id and reports it as set, storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only clears the flag and ends the pending
            // state.
            dirtyFlags = 0;
        }
    }
}
