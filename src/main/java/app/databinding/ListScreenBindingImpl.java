/*
 * Concrete list-screen binding that turns an eight-slot mapBindings result into
 * ListScreenBinding's fields and binds no data. The id-to-slot table and the casts in the private
 * constructor must agree. The root occupies slot 0, and the constructor only clears its tag. One
 * dirty bit is set by invalidateAll and cleared by executeBindings, so hasPendingBindings is true
 * only between those calls.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braderel.android.R;

public final class ListScreenBindingImpl extends ListScreenBinding  {

    /**
     * Seven child ids fill slots 1 to 7.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.image_039d, 2);
        sViewsWithIds.put(R.id.titleText_08a3, 3);
        sViewsWithIds.put(R.id.extraImage, 4);
        sViewsWithIds.put(R.id.frame, 5);
        sViewsWithIds.put(R.id.backButton_015d, 6);
        sViewsWithIds.put(R.id.loadingBar_0688, 7);
    }

    public ListScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ListScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view from backButton_015d (slot 6) becomes button, loadingBar_0688 (slot 7) becomes
        // progressBar, and extraImage (slot 4) is cast to RecyclerView, so that view must be a
        // RecyclerView or construction fails with ClassCastException. Slot 1 (toolBar) is passed
        // along but the superclass does not store it.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags is the whole pass; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
