/*
 * Binds a statistics card to the fields of StatisticsItemBinding using seven slots: the CardView
 * root in 0 and six ids in 1 to 6. There are no variables or observed fields, so the dirty flags
 * only record that an invalidation is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.braderel.android.R;

public final class StatisticsItemBindingImpl extends StatisticsItemBinding {

    // View ids mapped to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout ids, not field order. tvLabel in slot 1 becomes labelText, divider1
        // in slot 3 becomes dividerTop, and divider2 in slot 5 becomes dividerBottom.
        sViewsWithIds.put(R.id.tvLabel, 1);
        sViewsWithIds.put(R.id.tv_statistics_title, 2);
        sViewsWithIds.put(R.id.divider1, 3);
        sViewsWithIds.put(R.id.tv_statistics_subtitle, 4);
        sViewsWithIds.put(R.id.divider2, 5);
        sViewsWithIds.put(R.id.tv_statistics_value, 6);
    }

    public long mDirtyFlags;

    public StatisticsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private StatisticsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (View) bindings[3], (View) bindings[5]);
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, and it turns hasPendingBindings false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }
}
