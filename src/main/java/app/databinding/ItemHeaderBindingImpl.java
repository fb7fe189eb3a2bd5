/*
 * Resolves the header row's views once and hands three of them to ItemHeaderBinding; it binds no
 * data. The constructor finds views by id through viewIdMap, clears the root's tag, links the
 * binding to the root and calls invalidateAll, which sets the single dirty bit and schedules a
 * rebind. executeBindings then only clears that bit, so hasPendingBindings turns false after the
 * first pass. dirtyFlags is read and written only under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_header, the row of the blocked users list. */
public final class ItemHeaderBindingImpl extends ItemHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so six
     * ids fill slots 1 to 6 of seven.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.braderel.android.R.id.secondIcon_0366, 1);
        viewIdMap.put(com.braderel.android.R.id.actionThreeText, 2);
        viewIdMap.put(com.braderel.android.R.id.icon_0363, 3);
        viewIdMap.put(com.braderel.android.R.id.separator_08c2, 4);
        viewIdMap.put(com.braderel.android.R.id.primaryText_07b4, 5);
        viewIdMap.put(com.braderel.android.R.id.subtitleView_07b5, 6);
    }

    // Dirty flags: 0x1L invalidate all
    public long dirtyFlags = -1L;

    public ItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 7 is one more than the highest slot in viewIdMap; an id missing from the
        // layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                 ,(androidx.appcompat.widget.AppCompatImageView) bindings[3]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[5]
                 ,(androidx.appcompat.widget.AppCompatTextView) bindings[6]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at -1L with all bits set; this narrows it to the one
                // invalidate-all bit, the only flag this binding uses.
                dirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so there is no observed field and no
        // change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
