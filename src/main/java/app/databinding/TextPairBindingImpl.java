/*
 * Binds a layout with a ConstraintLayout root and two text views, without data expressions. The
 * public constructor maps three slots through idMap, and the private one passes the two text views
 * to the superclass. dirtyFlags records whether invalidateAll has left a rebind pending.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextPairBindingImpl extends TwoTextBinding2 {

    public static final SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        // Slot 0 is the root, so the two ids take slots 1 and 2 and mapBindings is given 3 slots.
        idMap.put(R.id.subtitleText_084e, 1);
        idMap.put(2131363866, 2);
    }

    public long dirtyFlags;

    private TextPairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View aView, @NonNull Object[] objArr) {
        // Slot 2 is passed before slot 1, so the superclass's first text view is the one mapped to
        // slot 2, not the subtitle id in slot 1.
        super(bindingComponent, aView, 0, (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(aView);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and executeBindings clears it without writing to any view.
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

    public TextPairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View aView) {
        this(bindingComponent, aView, ViewDataBinding.mapBindings(bindingComponent, aView, 3, null, idMap));
    }
}
