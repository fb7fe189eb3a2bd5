/*
 * Binds a suggested user row: a display name and an info line shown in two text views, beside an
 * icon passed to the base class. setUser or setVariable stores the user and sets dirty bit 0x1,
 * and invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and, when
 * either bit is set, copies the user's display name and info into the text views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.braderel.domain.model.SuggestedUser;

public final class SuggestedUserItemBinding2 extends SuggestedUserItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds
            ;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon has an id entry; slots 1 and 2 are the two bound text views, which
        // mapBindings fills and this class keeps.
        sViewsWithIds.put(com.braderel.android.R.id.iconView, 3);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public SuggestedUserItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SuggestedUserItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Slot 1 receives the display name and slot 2 the info line; both tags are cleared after
        // mapping, as on the root at slot 0.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 6 is accepted; any other id returns false so the caller knows the variable was
        // not applied.
        if (6 == variableId) {
            setUser((SuggestedUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable SuggestedUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        SuggestedUser user = mUser;
        java.lang.String userInfo = null;
        java.lang.String userDisplayName = null;

        // Example: flags 0x1 after setUser, or 0x2 after invalidateAll, both give a nonzero result
        // against mask 0x3, so the texts refresh; 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user both strings stay null, and both text views are set from null.
                if (user != null) {
                    // read user.info
                    userInfo = user.getInfo();
                    // read user.displayName
                    userDisplayName = user.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, userDisplayName);
            TextViewBindingAdapter.setText(this.mboundView2, userInfo);
        }
    }
    /**
     * All bits are set at declaration; the constructor's invalidateAll narrows this to 0x2 before
     * any pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
