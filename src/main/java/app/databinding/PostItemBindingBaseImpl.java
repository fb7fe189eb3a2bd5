/*
 * Binds a Post to the post_item_2 layout. The constructor collects seven view slots, passes the
 * five id-mapped views to the base class and keeps the root and image views, then invalidates so a
 * first pass is scheduled. Each dirty pass loads the image URL into the image view and writes the
 * title and author name as HTML into the base class's text views.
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
import com.braderel.domain.model.Author;
import com.braderel.domain.model.Image;
import com.braderel.domain.model.Post;

import app.ui2.ImageViewExtensionsKtKt;
import image.TextViewExtensionsKt;

/**
 * Binding of post_item_2. Bit 1 of mDirtyFlags marks a new item and bit 2 marks invalidateAll;
 * either one loads the item's image, title and author name into their views.
 */
public final class PostItemBindingBaseImpl extends PostItemBindingBase {

    /**
     * Id-mapped views fill slots 2 to 6; slot 0 is the root and slot 1 the post image, neither of
     * which is looked up by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.braderel.android.R.id.imageViewPlay, 2);
        sViewsWithIds.put(com.braderel.android.R.id.textViewTitle, 3);
        sViewsWithIds.put(com.braderel.android.R.id.textViewAuthorName, 4);
        sViewsWithIds.put(com.braderel.android.R.id.textViewCommentCount, 5);
        sViewsWithIds.put(com.braderel.android.R.id.textViewFavoriteCount, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final ShapeableImageView mboundView1;

    /**
     * Every bit is set until the constructor's invalidateAll writes 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public PostItemBindingBaseImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PostItemBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Stored before the dirty bit is raised, so the scheduled pass reads the new item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so field changes
        // never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed in one locked step; a setItem during the pass raises bit 1
        // again and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Post item = mItem;
        String imageUrl = null;
        // A new item (0x1) and invalidateAll (0x2) both pass this mask; when the flags are 0, the
        // views keep their current content.
        if ((dirtyFlags & 0x3L) != 0) {
            Image image = item != null ? item.getImage() : null;
            imageUrl = image != null ? image.getUrl() : null;
            // A null item, image or author gives null for the URL, title or name, and those nulls
            // reach the loaders unchanged.
            Author author = item != null ? item.getAuthor() : null;
            ImageViewExtensionsKtKt.loadImage(this.mboundView1, imageUrl);
            TextViewExtensionsKt.loadHtmlWithoutMovement(this.textViewTitle, item != null ? item.getTitle() : null);
            TextViewExtensionsKt.loadHtmlWithoutMovement(this.textViewAuthorName, author != null ? author.getName() : null);
        }
    }
}
