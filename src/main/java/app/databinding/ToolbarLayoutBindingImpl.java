/*
 * Binds a toolbar screen of eleven child views, among them a toolbar, a switch, a recycler view
 * and a progress bar, to the superclass fields with no data expressions. The public constructor
 * maps twelve slots through toolbarIdMap, and the private one casts each slot to the type the
 * superclass expects. dirtyFlags records whether invalidateAll has left a rebind pending.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarLayoutBindingImpl extends SwitchListBinding {

    /**
     * Ids go to slots 1 to 11; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray toolbarIdMap;

    static {
        toolbarIdMap = new SparseIntArray();
        toolbarIdMap.put(2131364067, 1);
        toolbarIdMap.put(R.id.image_039d, 2);
        toolbarIdMap.put(R.id.titleText_08a3, 3);
        toolbarIdMap.put(2131362937, 4);
        toolbarIdMap.put(2131363827, 5);
        toolbarIdMap.put(2131363706, 6);
        toolbarIdMap.put(2131363826, 7);
        toolbarIdMap.put(2131362345, 8);
        toolbarIdMap.put(2131363543, 9);
        toolbarIdMap.put(2131362527, 10);
        toolbarIdMap.put(R.id.loadingBar_0688, 11);
    }

    public long dirtyFlags;

    public ToolbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View aView) {
        this(bindingComponent, aView, ViewDataBinding.mapBindings(bindingComponent, aView, 12, null, toolbarIdMap));
    }

    private ToolbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View aView, @NonNull Object[] objArr) {
        // Slots are passed in superclass parameter order, not numeric order: slot 8 goes first and
        // slot 1, the toolbar, goes last. A slot change in toolbarIdMap therefore needs the
        // matching cast changed too.
        super(bindingComponent, aView, 0, (View) objArr[8], (FrameLayout) objArr[10], (AppCompatImageView) objArr[2], (ConstraintLayout) objArr[4], (ProgressBar) objArr[11], (RecyclerView) objArr[9], (SwitchCompat) objArr[6], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[5], (TextView) objArr[3], (Toolbar) objArr[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(aView);
        // Sets bit 1 in place of the -1 above and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to views here; clearing the flags is all that marks the bind as
            // done.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
