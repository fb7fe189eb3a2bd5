/*
 * Binds a post card. A Post set through setItem (variable id 4) supplies the author avatar, the
 * post image, the play icon's visibility and the HTML title. The binding component loads the
 * images and is checked when the card is built. setItem sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings swaps the bits to zero under the lock and, when either bit is set, reads
 * the post's fields and pushes them to the views.
 */
package app.databinding;

import com.braderel.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.braderel.domain.model.Author;
import com.braderel.domain.model.Image;
import com.braderel.domain.model.Post;
import app.di2.ImageViewBindingsComponentImpl;
import image.ImageLoaderHelper;
import image.TextViewExtensionsKt;
import image.ViewExtensionsKt;

public final class PostCardBindingImpl extends PostCardItemBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slots 5 to 8 come from these ids. Slots 0 to 4 are the card root and the four bound
        // views, and the constructor clears their tags.
        viewIdMap.put(R.id.cardContainer, 5);
        viewIdMap.put(R.id.author, 6);
        viewIdMap.put(R.id.titleText_07ed, 7);
        viewIdMap.put(R.id.date_080d, 8);
    }

    public PostCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }

    // Receives the views found once by mapBindings, indexed as in viewIdMap.
    private PostCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[0], (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1;
        // Throws here when no binding component was supplied, rather than later when
        // executeBindings casts the component to load images.
        ensureBindingComponentIsNotNull(ImageLoaderHelper.class);
        this.card.setTag(null);
        this.imageViewAuthor.setTag(null);
        this.imageViewPlay.setTag(null);
        this.imageViewPost.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean processed = true;
        if (4 == variableId) {
            setItem((Post) value);
        } else {
            processed = false;
        }
        return processed;
    }

    public void setItem(@Nullable Post item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Id 4 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(4);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Post item = this.item;
        boolean hasVideo = false;
        String title = null;
        String avatarUrl = null;
        String imageUrl = null;
        Author author = null;
        Image image = null;
        // With the mask 0x3, either setItem or invalidateAll triggers a rebind. A null item leaves
        // hasVideo false and all the values null, so setVisible gets false and null URLs and a
        // null title go to the loaders.
        if ((dirtyFlags & 0x3L) != 0) {
            hasVideo = item != null ? item.getHasVideo() : false;
            title = item != null ? item.getTitle() : null;
            author = item != null ? item.getAuthor() : null;
            image = item != null ? item.getImage() : null;
        }
        // The avatar and image URL are read in a second step because they depend on author and
        // image from the first step; if either is null, its URL is null.
        if ((dirtyFlags & 0x3L) != 0) {
            avatarUrl = author != null ? author.getAvatar() : null;
            imageUrl = image != null ? image.getUrl() : null;
        }
        // mBindingComponent must be an ImageViewBindingsComponentImpl, or this cast throws
        // ClassCastException. imageViewAuthor gets the author's avatar URL, circle-cropped.
        if ((dirtyFlags & 0x3L) != 0) {
            ((ImageViewBindingsComponentImpl) mBindingComponent).getImageViewBindings().loadImageWithCircleTransform(this.imageViewAuthor, avatarUrl);
            // imageViewPlay is visible only when the post has a video. imageViewPost gets the post
            // image URL.
            ViewExtensionsKt.setVisible(this.imageViewPlay, hasVideo);
            ((ImageViewBindingsComponentImpl) mBindingComponent).getImageViewBindings().loadImage(this.imageViewPost, imageUrl);
            // The post title is rendered through loadHtml into textViewTitle.
            TextViewExtensionsKt.loadHtml(this.textViewTitle, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
}
