/*
 * Data binding for the in-app browser layout: the constructor collects the root and nine id-tagged
 * views into a ten-slot array and hands them, cast to their view types, to the InAppBrowserBinding
 * base. The layout has no variables or observable fields, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class InAppBrowserBindingImpl extends InAppBrowserBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds
            ;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.braderel.android.R.id.includedBar, 1);
        sViewsWithIds.put(com.braderel.android.R.id.appBarLayout, 2);
        sViewsWithIds.put(com.braderel.android.R.id.toolbarMovie2, 3);
        sViewsWithIds.put(com.braderel.android.R.id.buttonBack, 4);
        sViewsWithIds.put(com.braderel.android.R.id.subTitle, 5);
        sViewsWithIds.put(com.braderel.android.R.id.buttonShare, 6);
        sViewsWithIds.put(com.braderel.android.R.id.buttonProfile, 7);
        sViewsWithIds.put(com.braderel.android.R.id.progressIndicator, 8);
        sViewsWithIds.put(com.braderel.android.R.id.webView, 9);
    }

    public InAppBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private InAppBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included bar in slot 1 is wrapped by ShimmerBinding.bind, or passed as null when the
        // layout lacks it.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , bindings[1] != null ? ShimmerBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.webkit.WebView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once.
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
            // Nothing to bind, so clearing the flag is the whole pass; hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
