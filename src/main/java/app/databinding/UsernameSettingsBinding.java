/*
 * Binds a username settings screen, a ConstraintLayout root with a toolbar, an input field, a
 * progress bar, a list and texts, to the fields of SearchFragmentBinding2. The constructor has
 * mapBindings fill a 10-slot array from sViewIds, passes the slots on in the superclass's
 * parameter order, clears the root's tag and marks the binding dirty. setVariable accepts one
 * variable id; mDirtyFlags, guarded by the instance lock, tracks whether a rebind is pending.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.braderel.android.ui.menu.accountsettings.username.UserNameSettingsViewModel;

public final class UsernameSettingsBinding extends SearchFragmentBinding2 {

    /**
     * Nine child ids, some given as raw numbers, map to slots 1 to 9; the root is slot 0, hence 10
     * slots.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();

        sViewIds.put(2131364076, 1);
        sViewIds.put(2131362696, 2);
        sViewIds.put(R.id.titleText_08a3, 3);
        sViewIds.put(R.id.loadingBar_0688, 4);
        sViewIds.put(R.id.captionText, 5);
        sViewIds.put(2131362405, 6);
        sViewIds.put(2131363559, 7);
        sViewIds.put(2131364214, 8);
        sViewIds.put(R.id.backButton_015d, 9);
    }

    public long mDirtyFlags = -1L;

    public UsernameSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private UsernameSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is passed first and slot 1, cast to Toolbar, near the end; each cast throws
        // ClassCastException if the view at that id has another type.
        super(bindingComponent, root, 0, (MaterialButton) bindings[9], (AppCompatEditText) bindings[6], (AppCompatImageView) bindings[2],
                (ProgressBar) bindings[4], (RecyclerView) bindings[7], (TextView) bindings[3], (AppCompatTextView) bindings[5],
                (Toolbar) bindings[1], (View) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding marks the value 2 as dirty; hasPendingBindings tests only for non-zero,
            // so it still reports pending work.
            mDirtyFlags = 2;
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
        // Only variable id 7 is handled. A value that is not a UserNameSettingsViewModel throws
        // ClassCastException, and any other id returns false to tell the caller the variable does
        // not belong to this binding.
        if (7 == variableId) {
            setViewModel((UserNameSettingsViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setViewModel(@Nullable UserNameSettingsViewModel ViewModel) {

    }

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
