/*
 * Holds an image and two text views for a layout with no bound data. The constructor takes the
 * views from the array built by mapBindings and passes them to the superclass. invalidateAll sets
 * a dirty bit and requests a rebind, and executeBindings only clears that bit. hasPendingBindings
 * is therefore true only between those two calls.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class ImageTitleBindingImpl extends ImageTitleItemBinding {
    /**
     * Covers slots 1 to 3. Slot 0 is the root LinearLayout, found without this map, and the
     * constructor clears its tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.subtitleText_0842, 1);
        viewIdMap.put(R.id.titleText_0852, 2);
        viewIdMap.put(R.id.image_03a4, 3);
    }

    public ImageTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    // Receives the views found once by mapBindings, indexed as in viewIdMap.
    private ImageTitleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every variable id as handled and drops the value, since no field here holds it.
        return true;
    }
}
