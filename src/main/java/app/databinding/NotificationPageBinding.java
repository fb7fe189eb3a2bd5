/*
 * Binds the notifications page layout to NotificationPageBindingBase. It is the only binding in
 * this set whose rebind writes to a view: executeBindings sets the empty-state text from
 * LocalizationManager. The constructor maps seven slots, five by id and slot 1 from the binding
 * tag on the text view, then invalidateAll sets bit 0x2 and requests a rebind. Variable id 7 takes
 * a NotificationPageViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braderel.android.R;
import com.braderel.android.ui.notifications.page.NotificationPageViewModel;

import app.localization.LocalizationManager;

public final class NotificationPageBinding extends NotificationPageBindingBase {
    // view id -> slot in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        // No id maps to slot 1; mapBindings fills it from the binding tag of the text view that
        // executeBindings writes.
        sViewsWithIds.put(R.id.progressTop, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.progressBottom, 6);
    }

    public NotificationPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // The views are resolved once and handed to the superclass constructor
    private NotificationPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5], (ProgressBar) bindings[2], (ProgressBar) bindings[6], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This view's binding tag was only needed by mapBindings to find it, so it is cleared like
        // the root's tag.
        this.mEmptyText.setTag(null);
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
        if (7 == variableId) {
            setViewModel((NotificationPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NotificationPageViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a flag set by another thread after
            // this point is kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x2 is nonzero, so the text is set. A
        // second executeBindings without invalidateAll sees 0 and skips the lookup.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.mEmptyText,
            LocalizationManager.getLocalize("NotificationView.emptyTitle"));
        }
    }
}
