/*
 * Fills the clue footer with two localized strings. The constructor maps the container, labels and
 * icon, then invalidateAll sets bit 1 and requests a rebind. When that bit is set, executeBindings
 * looks up the title and subtitle text by key from LocalizationManager. No bound variable feeds
 * the views, so the text is written on the first pass and again only after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.braderel.android.R;

public final class ClueFooterBindingImpl extends ClueFooterBinding {

    /**
     * Only the icon is located by id, into slot 3; slots 0 to 2 are the container, title and
     * subtitle.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
    }

    public long mDirtyFlags = -1L;

    public ClueFooterBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 slots: the container as root, the title, the subtitle and the icon.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ClueFooterBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit executeBindings tests, and invalidateAll is the only method
            // here that sets it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 goes to setItem; every other id returns false.
        if (4 == variableId) {
            setItem((com.braderel.domain.model.Author) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.braderel.domain.model.Author Item) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock so a concurrent invalidateAll is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both strings are looked up again on every pass where this bit is set rather than being
        // cached in the binding.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.titleText, app.localization.LocalizationManager.getLocalize(
                            "RecipeBook.clueFooterTitle"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.subtitleText, app.localization.LocalizationManager.getLocalize(
                            "RecipeBook.clueFooterSubTitle"));
        }
    }
}
