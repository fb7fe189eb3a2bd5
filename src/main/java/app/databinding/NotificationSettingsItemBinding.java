/*
 * Binds one notification setting row: an expandable layout with a toggle, a sub-setting list and a
 * title whose text follows the bound setting's label. setVariable or setItem stores the setting
 * and sets a dirty bit, and requestRebind schedules a pass. executeBindings then takes and clears
 * the flags under the lock and pushes the label into the title view when the item bit or the
 * full-rebind bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NotificationSettingsItemBinding extends ExpandableSwitchListBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds
            ;
    static {
        // Slot 1, the title view, has no id entry; mapBindings still fills it, and the constructor
        // then clears its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.braderel.android.R.id.notificationSettingToggle, 2);
        sViewsWithIds.put(com.braderel.android.R.id.subSettingExpandableLayout, 3);
        sViewsWithIds.put(com.braderel.android.R.id.subSettingList, 4);
        sViewsWithIds.put(com.braderel.android.R.id.verticalGuideline, 5);
    }

    public NotificationSettingsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private NotificationSettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the expandable layout comes from slot 3, the
        // list from 4, the switch from 2, the title from 1 and the guideline view from 5.
        super(bindingComponent, root, 0
            , (com.braderel.android.view.MExpandableLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind and 0x1 marks a changed item; executeBindings tests the
                // mask 0x5, so either one triggers the label update.
                mDirtyFlags = 0x4L;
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
        // Id 4 goes to setItem and id 7 to setViewModel; any other id returns false to show the
        // variable was not applied.
        if (4 == variableId) {
            setItem((app.model.support.NotificationSetting) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.braderel.android.ui.menu.notificationsettings.NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable app.model.support.NotificationSetting Item) {
        // The setting is kept in the inherited viewModel field, which executeBindings reads back
        // as item.
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.braderel.android.ui.menu.notificationsettings.NotificationSettingsViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a setItem racing with this pass sets fresh bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        app.model.support.NotificationSetting item = viewModel;
        java.lang.String itemLabel = null;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so the label
        // is read; after construction they are 0x4, which also passes.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemLabel null, so the title text is set from null.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, itemLabel);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
