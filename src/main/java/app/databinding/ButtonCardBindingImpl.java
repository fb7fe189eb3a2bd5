/*
 * Concrete binding for the five-view card. The constructor finds the views from the root through
 * an id-to-slot table, passes them to ButtonCardBinding2 and clears the root layout's tag. One
 * variable id, 7, is recognised and routed to setViewModel, which takes a PreferencesViewModel.
 * The dirty flag marks a pending rebind with bit 2L, and executeBindings clears it without binding
 * any view.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import preferences.PreferencesViewModel;

/**
 * Binding of the account migration screen (migration_fragment), with its view model variable under id 7.
 */
public final class ButtonCardBindingImpl extends ButtonCardBinding2  {

    /**
     * The all-bits start value is overwritten with 2L by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    // Maps view ids of the layout to their slots in the bindings array
    public static final SparseIntArray viewIdToIndex;
    static {
        // Six slots in all, with slot 0 holding the root ConstraintLayout; slot 1, filled from
        // R.id.actionThreeText, is passed on as secondaryText.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.actionThreeText, 1);
        viewIdToIndex.put(R.id.primaryText_07b4, 2);
        viewIdToIndex.put(R.id.iconView_035c, 3);
        viewIdToIndex.put(R.id.tertiaryText, 4);
        viewIdToIndex.put(R.id.actionButton_0132, 5);
    }

    public ButtonCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }

    private ButtonCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (AppCompatButton) bindings[5],
            (AppCompatImageView) bindings[3],
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[1],
            (AppCompatTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Only id 7 is accepted, and a value of another type for that id fails the cast with
        // ClassCastException. Any other id returns false, so callers can tell the variable was not
        // taken.
        switch (variableId) {
            case 7 : {
                setViewModel((PreferencesViewModel) variable);
                break;
            }
            default : {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PreferencesViewModel viewModel) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on the flags, so clearing them simply ends the pending state.
            dirtyFlags = 0;
        }
    }
}
