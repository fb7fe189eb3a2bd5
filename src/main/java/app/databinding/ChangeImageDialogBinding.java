package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.localization.LocalizationManager;

/**
 * Binds a dialog layout made of an image view, four text views and three plain views, and fills
 * the texts from LocalizationManager. The public constructor maps the view tree once into a
 * nine-slot array. The private constructor hands those slots to the superclass, and invalidateAll
 * then marks the binding dirty and asks for a rebind. executeBindings later clears dirtyFlags
 * under the lock and, when bit 1 was set, writes the four localized strings. No variables or
 * observed fields take part, so within this class only invalidateAll sets a dirty bit.
 */
public final class ChangeImageDialogBinding extends TextItemBinding2 {
    /**
     * Maps view ids to their slots in the bindings array. Slots 0 to 4 have no entry here, so
     * mapBindings fills them from the views' binding tags instead.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit mask of pending work. invalidateAll sets it to 1 and executeBindings resets it to 0,
     * both while holding this binding's lock.
     */
    public long dirtyFlags;

    public ChangeImageDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    // Views are looked up once and handed over here
    private ChangeImageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (View) bindings[6], (View) bindings[7], (View) bindings[8]);
        // -1 marks every bit dirty until invalidateAll below replaces it with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags mapBindings used to find these views are cleared once the views are captured.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIds.put(R.id.iconView_03a5, 5);
        viewIds.put(R.id.firstDivider, 6);
        viewIds.put(R.id.bottomDivider_0941, 7);
        viewIds.put(R.id.thirdDivider, 8);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset inside the lock, so an invalidateAll that arrives after
        // this point is kept for the next pass rather than lost. The view updates themselves run
        // outside the lock.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll. The texts are re-read from LocalizationManager on every
        // full rebind.
        if ((dirtyFlags & 1) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, LocalizationManager.getLocalize("ChangeTrierImageDialog.title"));
            TextViewBindingAdapter.setText(this.subtitleView, LocalizationManager.getLocalize("ChangeTrierImageDialog.decline"));
            TextViewBindingAdapter.setText(this.valueView, LocalizationManager.getLocalize("ChangeTrierImageDialog.pickFromGallery"));
            TextViewBindingAdapter.setText(this.footerView, LocalizationManager.getLocalize("ChangeTrierImageDialog.takePhoto"));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
