/*
 * Fills a permission-denied dialog layout with localized text. The views come from mapBindings and
 * go to the superclass. In executeBindings, four text views get their strings from
 * LocalizationManager keys. Only invalidateAll sets dirty bit 0x1, so the strings are looked up
 * again each time the whole binding is invalidated. setVariable accepts any id without storing
 * anything.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.localization.LocalizationManager;

public final class PermissionDialogBindingImpl extends PermissionDialogViewBase {
    /**
     * Slots 5 to 7 come from view ids. Slots 1 to 4 hold the four text views and slot 0 the root,
     * all found without this map, which is why the constructor clears their tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362776, 5);
        viewIdMap.put(R.id.firstDivider, 6);
        viewIdMap.put(R.id.thirdDivider, 7);
    }

    public PermissionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    // Receives the views found once by mapBindings, indexed as in viewIdMap.
    private PermissionDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (View) bindings[6], (View) bindings[7]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        this.caption.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so the texts are written on the first rebind after
        // construction and again after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, LocalizationManager.getLocalize("PermissionDeniedDialog.changeSettings"));
            TextViewBindingAdapter.setText(this.title, LocalizationManager.getLocalize("ChangeTrierImageDialog.decline"));
            TextViewBindingAdapter.setText(this.value, LocalizationManager.getLocalize("PermissionDeniedDialog.title"));
            TextViewBindingAdapter.setText(this.caption, LocalizationManager.getLocalize("PermissionDeniedDialog.subTitle"));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is reported as handled and the value is dropped; none of the texts
        // depend on it.
        return true;
    }
}
