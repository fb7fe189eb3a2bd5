/*
 * Concrete log-out dialog binding that fills in localized texts and wires up the logout button.
 * The constructor finds the views, creates the click listener and triggers a full invalidation;
 * executeBindings then applies the texts and the listener when the full-invalidation bit is set.
 * Clicks come back through _internalCallbackOnClick, which calls logout on whichever view model is
 * set at that moment.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.braderel.android.ui.menu.dialog.LogOutViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ui.click.IndexedClickListener;
import ui.click.OnClickCallback;
import app.localization.LocalizationManager;

public final class LogOutDialogBindingImpl extends LogOutDialogBinding implements OnClickCallback {

    /**
     * Bit 1L marks a view model change and bit 2L a full invalidation; the all-bits start value is
     * replaced with 2L by the constructor.
     */
    public long dirtyFlags = -1;

    // Maps view ids of the layout to their slots in the bindings array
    public static final SparseIntArray viewIdToIndex;
    static {
        // Only the two separators are looked up by id, in slots 5 and 6. mapBindings fills slots 0
        // to 4 from binding tags in the layout, which is why those views have their tags cleared
        // below.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.firstDivider, 5);
        viewIdToIndex.put(R.id.bottomDivider_0941, 6);
    }

    public LogOutDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }

    private LogOutDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[1],
            (View) bindings[5],
            (View) bindings[6]);
        // Assigned here, ahead of invalidateAll, so the listener exists by the time
        // executeBindings attaches it.
        this.clickCallback = new IndexedClickListener(this, 1);
        ((CardView) bindings[0]).setTag(null);
        this.bodyText.setTag(null);
        this.cancelButton.setTag(null);
        this.logoutButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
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
        switch (variableId) {
            case 7 : {
                setViewModel((LogOutViewModel) variable);
                break;
            }
            default : {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LogOutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Sets only the view-model bit, so executeBindings does not reapply the texts or the
            // listener; the new model is used on the next click.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during binding start a
        // fresh pending cycle instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Texts and the click listener only depend on a full invalidation
        if ((dirtyFlags & 2L) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, LocalizationManager.getLocalize("Logout.bodyText"));
            TextViewBindingAdapter.setText(this.cancelButton, LocalizationManager.getLocalize("Logout.cancelButtonText"));
            this.logoutButton.setOnClickListener(this.clickCallback);
            TextViewBindingAdapter.setText(this.logoutButton, LocalizationManager.getLocalize("Logout.logoutButtonText"));
            TextViewBindingAdapter.setText(this.titleText, LocalizationManager.getLocalize("Logout.titleText"));
        }
    }
    public final IndexedClickListener clickCallback;

    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        // Reading the field once into a local keeps the null check and the call on the same
        // object, even if setViewModel runs in between. With no view model set, a click does
        // nothing.
        LogOutViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.logout();
        }
    }
}
