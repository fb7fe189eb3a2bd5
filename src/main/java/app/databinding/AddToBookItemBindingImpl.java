/*
 * Binds one collection row by mapping the inflated layout's views into the fields of
 * AddToBookBinding and tracking changed inputs in a dirty-flag bit mask. setItem stores the item,
 * marks bit 0 and requests a rebind, while invalidateAll marks bit 2. executeBindings takes and
 * clears the mask under the instance lock, then pushes the item's favorite state, public flag and
 * name into the checkbox, visibility icon and label when bit 0 or 2 is set. Views without binding
 * expressions are found through sViewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.braderel.android.R;

public final class AddToBookItemBindingImpl extends AddToBookBinding {

    /**
     * Maps view ids to slots in the array built by mapBindings; slots 4 to 7 are filled by id
     * lookup, while slot 0 is the root and slots 1 to 3 are the views whose tags the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.leftIcon, 5);
        sViewsWithIds.put(R.id.loadingProgress, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    // Bit 0: item, bit 2: initial rebind
    public long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 8 slots (the root plus seven views) and hands the array to the private
     * constructor.
     */
    public AddToBookItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AddToBookItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        // Slot order is fixed by the layout: 3 checkbox, 5 left icon, 2 visibility icon, 4
        // container, 6 progress bar, 1 name text, 7 divider; if the layout changes, these indices
        // and casts must match or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.view.View) bindings[7]
        );
        this.checkBox.setTag(null);
        this.visibilityIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 0x4 rather than OR-ing into it; that bit still passes the 0x5
            // test in executeBindings, so the next pass rebinds everything from the current item.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that setItem and executeBindings use, so a bit set on
        // another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the item and 7 the view model; any other id returns false, telling the caller
        // this binding does not hold that variable.
        if (4 == variableId) {
            setItem((com.braderel.domain.model.response.DynamicDataUserCollection) variable);
        } else if (7 == variableId) {
            setViewModel((com.braderel.android.ui.detail.recipe.addbook.AddToBookViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable is registered and change callbacks never mark
        // anything dirty.
        return false;
    }

    public void setItem(
            @Nullable com.braderel.domain.model.response.DynamicDataUserCollection Item) {
        // The field is written before the bit is set and the rebind requested, so the pending pass
        // reads the new item; null is allowed and leaves the checkbox unchecked, passes true for
        // the visibility icon and clears the name.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask together under the lock means a setItem arriving during this
        // pass sets a fresh bit and triggers another rebind rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braderel.domain.model.response.DynamicDataUserCollection item =
                this.item;
        java.lang.String itemCollectionInfoName = null;
        boolean itemIsFavorited = false;
        com.braderel.domain.model.UserCollection itemCollectionInfo =
                null;
        boolean booleanBoxItemCollectionInfoIsPublic = false;
        boolean itemCollectionInfoIsPublic = false;
        java.lang.Boolean itemIsFavorited1 = null;

        // 0x5 covers bit 0 (item changed) and bit 2 (full invalidate).
        if ((dirtyFlags & 0x5L) != 0) {


            // A null item leaves collectionInfo and isFavorited null, and the defaults declared
            // above are used.
            if (item != null) {
                // read item.collectionInfo
                itemCollectionInfo = item.getCollectionInfo();
                // read item.isFavorited
                itemIsFavorited1 = item.isFavorited();
            }


            // isPublic is an integer; any non-zero value counts as public.
            if (itemCollectionInfo != null) {
                // read item.collectionInfo.isPublic
                itemCollectionInfoIsPublic = itemCollectionInfo.isPublic() != 0;
                // read item.collectionInfo.name
                itemCollectionInfoName = itemCollectionInfo.getName();
            }

            // read safeUnbox(item.isFavorited)
            itemIsFavorited = androidx.databinding.ViewDataBinding.safeUnbox(itemIsFavorited1);
            // read item.collectionInfo.isPublic ? false : true
            booleanBoxItemCollectionInfoIsPublic = (itemCollectionInfoIsPublic) ? false : true;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(
                    this.checkBox, itemIsFavorited);
            image.ViewExtensionsKt.setVisible(
                    this.visibilityIcon, booleanBoxItemCollectionInfoIsPublic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.nameText, itemCollectionInfoName);
        }
    }

    public void setViewModel(
            @Nullable com.braderel.android.ui.detail.recipe.addbook.AddToBookViewModel ViewModel) {
    }
}
