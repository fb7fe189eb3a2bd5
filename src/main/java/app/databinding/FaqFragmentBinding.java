/*
 * Binds a screen with a toolbar, a list, an image and a text view, and holds a FaqViewModel. The
 * constructor maps five slots, creates the click listener and invalidates. executeBindings then
 * sets the localized title and attaches the listener to the image. Bit 1 of mDirtyFlags marks a
 * new view model and bit 2 a full invalidation, and only bit 2 updates views. Clicks handled by
 * _internalCallbackOnClick ask the current view model to pop the back stack.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;
import com.braderel.android.core.BaseViewModel;
import com.braderel.android.ui.menu.frequentlyaskedquestions.FaqViewModel;

import ui.click.IndexedClickListener;
import ui.click.OnClickCallback;
import app.localization.LocalizationManager;

public final class FaqFragmentBinding extends FaqFragmentBindingBase implements OnClickCallback {

    // View ids mapped to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 have no id entry. They hold the image and text view that the constructor
        // keeps as mboundView1 and mboundView2.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rv_faq, 4);
    }

    public long mDirtyFlags;
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    /**
     * Built with this binding as callback and source id 1. It is created before invalidateAll, so
     * it exists when executeBindings attaches it.
     */
    public final IndexedClickListener mCallback2;

    public FaqFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FaqFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (Toolbar) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.setRootTag(root);
        this.mCallback2 = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 replaces the -1 from the constructor, and nothing else sets it.
            this.mDirtyFlags = 2L;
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
        boolean variableSet = true;
        if (7 == variableId) {
            this.setViewModel((FaqViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable FaqViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets bit 1, which executeBindings never tests. The listener need not be re-attached,
            // because the click handler reads mViewModel when the click happens.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click before any view model is set does nothing, and sourceId is not checked.
        BaseViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.popBackStack();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Applies after construction and after each invalidateAll, never after setViewModel alone.
        if ((dirtyFlags & 2L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback2);
            TextViewBindingAdapter.setText(this.mboundView2, LocalizationManager.getLocalize("AskedQuestions.navigationBarTitle"));
        }

    }
}
