/*
 * Binds a LinearLayoutCompat root holding an app bar, a toolbar, a list, images, texts and a
 * MaterialButton to the view fields of AppBarBinding. The constructor asks mapBindings for a
 * 15-slot array keyed by sViewIds, passes the slots to the superclass in its parameter order,
 * clears the root's tag, stores the binding on the root and marks it dirty. The long mDirtyFlags,
 * read and written under the instance lock, is the only state: invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings resets it to 0.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ScrollingContentBinding extends AppBarBinding {

    /**
     * Fourteen child ids map to slots 1 to 14; slot 0 is the root LinearLayoutCompat, which gives
     * the 15 in the constructor. Adding a view means adding an id here, raising that count and
     * passing the new slot to the superclass.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();

        sViewIds.put(R.id.appBar_00c9, 1);
        sViewIds.put(R.id.toolbar_08da, 2);
        sViewIds.put(R.id.image_039d, 3);
        sViewIds.put(R.id.titleText_08a3, 4);
        sViewIds.put(R.id.rightIcon_03f2, 5);
        sViewIds.put(R.id.itemList_06d0, 6);
        sViewIds.put(R.id.toolbarLayout, 7);
        sViewIds.put(R.id.secondaryText_0828, 8);
        sViewIds.put(R.id.contentLayout_0477, 9);
        sViewIds.put(R.id.guideline_02ff, 10);
        sViewIds.put(R.id.centerIcon, 11);
        sViewIds.put(R.id.toolbarContentLayout, 12);
        sViewIds.put(R.id.subtitleText_0858, 13);
        sViewIds.put(R.id.actionButton_0155, 14);
    }

    /**
     * -1 sets every bit, so the binding reports pending bindings even before invalidateAll narrows
     * the value to 1.
     */
    public long mDirtyFlags = -1L;

    public ScrollingContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewIds));
    }

    private ScrollingContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own order, not slot order: slot 1 (the AppBarLayout)
        // comes first, slot 14 (the MaterialButton) second and slot 2 (the Toolbar) last. Each
        // cast throws ClassCastException if the layout holds another view type at that id.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1],
                (MaterialButton) bindings[14], (Guideline) bindings[10],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[5], (LinearLayoutCompat) bindings[7],
                (ConstraintLayout) bindings[9], (LinearLayoutCompat) bindings[12],
                (RecyclerView) bindings[6],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[13],
                (TextView) bindings[4],
                (Toolbar) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);

        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        return handled;
    }

    /**
     * The local field count is 0, so no observable field is tracked and none can trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
