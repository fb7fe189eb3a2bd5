/*
 * Binds a home-page block row, writing the label of the block's button into the title as HTML. The
 * constructor hands the views found by mapBindings to the superclass. setItem (or setVariable with
 * id 4) stores a HomePageBlock, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock and rebinds when either is
 * set. hasPendingBindings reports whether a bit is still waiting.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.braderel.domain.model.BlockButton;
import com.braderel.domain.model.HomePageBlock;
import image.TextViewExtensionsKt;

public final class HomePageBlockBindingImpl extends HomeBlockItemBinding {
    /**
     * Maps view ids to slots 2 to 7 of the bindings array. Slots 0 and 1 are the root and the
     * title, which are not in this map, so the constructor clears their tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.container_0472, 2);
        viewIdMap.put(R.id.closeImage, 3);
        viewIdMap.put(R.id.arrowImage, 4);
        viewIdMap.put(R.id.subtitleText_08a0, 5);
        viewIdMap.put(R.id.background, 6);
        viewIdMap.put(R.id.list_06d6, 7);
    }

    public HomePageBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 is the size of the bindings array, one slot for each index 0 to 7.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    // Receives the views found once by mapBindings, indexed as in viewIdMap.
    private HomePageBlockBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (View) bindings[6], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (FrameLayout) bindings[2], (RecyclerView) bindings[7], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5]);
        // invalidateAll overwrites this all-bits value at the end of the constructor, leaving only
        // 0x2.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean processed = true;
        if (4 == variableId) {
            setItem((HomePageBlock) value);
        } else {
            processed = false;
        }
        return processed;
    }

    public void setItem(@Nullable HomePageBlock item) {
        this.item = item;
        // The lock keeps this bit from being lost if executeBindings swaps the flags to zero at
        // the same moment.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final HomePageBlock item = this.item;
        String label = null;
        // The mask 0x3 covers setItem (0x1) and invalidateAll (0x2), so flags of 0x2 right after
        // construction still bind. A null item or button gives a null label, which is passed to
        // loadHtml unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            final BlockButton blockButton = item != null ? item.getBlockButton() : null;
            label = blockButton != null ? blockButton.getLabel() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewExtensionsKt.loadHtml(this.title, label);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
}
