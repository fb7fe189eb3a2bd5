/*
 * Binds a Post to the post_card layout. The constructor collects seven view slots, hands the four
 * id-mapped views to the base class and keeps the root, image and title views itself, then
 * invalidates so a first pass is scheduled. setItem and invalidateAll only raise a dirty bit and
 * request a rebind; executeBindings later takes and clears the flags under the object lock and
 * loads the stored item's image URL and HTML title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.braderel.domain.model.Image;
import com.braderel.domain.model.Post;

import app.ui2.ImageViewExtensionsKtKt;
import image.TextViewExtensionsKt;

/**
 * Binding of post_card. Bit 1 of mDirtyFlags marks a new item and bit 2 marks invalidateAll;
 * either one binds the item's image and title.
 */
public final class PostCardBindingBaseImpl extends PostCardBindingBase {

    /**
     * Id-mapped views fill slots 3 to 6; slots 0 to 2 hold the root, image and title, which carry
     * binding expressions and are not looked up by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.braderel.android.R.id.imageViewVideo, 3);
        sViewsWithIds.put(com.braderel.android.R.id.imageViewItemRecipeMore, 4);
        sViewsWithIds.put(com.braderel.android.R.id.commentCountText, 5);
        sViewsWithIds.put(com.braderel.android.R.id.favoriteCountText, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final ShapeableImageView mboundView1;

    @NonNull
    private final AppCompatTextView mboundView2;

    /**
     * Every bit is set here; the constructor's invalidateAll then overwrites the value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public PostCardBindingBaseImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PostCardBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Associates the root view with this binding so the binding can be retrieved from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 4 is the id of the item variable.
        if (4 == variableId) {
            setItem((Post) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable Post item) {
        // The item is stored before the bit is raised, so a pass that sees bit 1 reads the new
        // item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor passes a local field count of 0, so no observable fields
        // are tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setItem that arrives during the
        // pass raises a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Post item = mItem;
        // Mask 0x3 covers both bits. For example, a setItem before the first pass gives 0x2 | 0x1
        // = 0x3, and one pass binds image and title together.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item or image gives a null URL and a null title, which reach the loaders as
            // they are.
            Image image = item != null ? item.getImage() : null;
            String imageUrl = image != null ? image.getUrl() : null;
            String title = item != null ? item.getTitle() : null;
            ImageViewExtensionsKtKt.loadImage(this.mboundView1, imageUrl);
            // No movement method: it would make the title take the taps on the name, which open the row.
            TextViewExtensionsKt.loadHtmlWithoutMovement(this.mboundView2, title);
        }
    }
}
