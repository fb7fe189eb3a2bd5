/*
 * Finds the dialog's views and, on each rebind, writes two localized strings into them. The
 * constructor maps the views, registers the binding on the root and calls invalidateAll, which
 * sets the one dirty bit and requests a rebind. executeBindings then takes and clears that bit and
 * sets the texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.LocalizationManager;

/**
 * Sets the localized title and "new book" texts on every full rebind; it has no variables.
 */
public final class AddToBookDialogBindingImpl extends AddToBookDialogBinding {
    /**
     * Only the list is found by id, in slot 3; the two texts, in slots 1 and 2, are found by their
     * binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(com.braderel.android.R.id.add_to_book_list, 3);
    }

    public long dirtyFlags;

    public AddToBookDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private AddToBookDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (RecyclerView) bindings[3], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.createBookText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // The flags are read and zeroed under the lock, so an invalidateAll that arrives while the
        // texts are being set raises the bit again and triggers another pass instead of being
        // lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // For example, after invalidateAll the flags are 1, and 1 & 1 is non-zero, so both texts
        // are set; a second pass with no invalidation sees 0 and does nothing.
        if ((flags & 1) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, LocalizationManager.getLocalize("AddToBook.title"));
            TextViewBindingAdapter.setText(this.createBookText, LocalizationManager.getLocalize("AddToBook.newBook"));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
