/*
 * Binds one Post to an item layout of eleven view slots. setVariable or setItem stores the post in
 * mItem, sets dirty bit 1 and requests a rebind; executeBindings later reads the post, its author
 * and its image and writes them to the views. Image loading goes through the binding component,
 * which the constructor requires to be set and executeBindings casts to
 * ImageViewBindingsComponentImpl. The flags are guarded by this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.braderel.domain.model.Author;
import com.braderel.domain.model.Image;
import com.braderel.domain.model.Post;

import app.di2.ImageViewBindingsComponentImpl;
import image.ImageLoaderHelper;
import image.TextViewExtensionsKt;
import image.ViewExtensionsKt;

public final class PostItemBindingImpl2 extends PostItemBinding5 {
    /**
     * Only slots 8 to 10 are found by id. Slots 0 to 7 are the views the layout binds, which
     * mapBindings locates without an entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public PostItemBindingImpl2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    private PostItemBindingImpl2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (Guideline) bindings[10], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Fails at construction if no binding component is set, rather than at the first image
        // load.
        ensureBindingComponentIsNotNull(ImageLoaderHelper.class);
        // Clears the tags on the root and the seven bound views once mapBindings has located them.
        this.rootLayout.setTag((Object) null);
        this.imageViewPost.setTag((Object) null);
        this.imageViewProfile.setTag((Object) null);
        this.imageViewVideo.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.countText.setTag((Object) null);
        setRootTag(view);
        // Sets the flags to 2, so the first pass rewrites every view even before an item is set.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362707, 8);
        sViewsWithIds.put(2131362733, 9);
        sViewsWithIds.put(2131362560, 10);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String imageUrl = null;
        String favoriteCountText;
        String commentCountText;
        String title;
        String authorName;
        String avatar;
        boolean hasVideo = false;
        Integer commentCount;
        Integer favoriteCount;
        Image image;
        Author author;
        // Snapshots and clears the flags under the lock. A setItem arriving during the pass sets
        // bit 1 again and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Post post = this.mItem;
        // Bit 1 comes from setItem and bit 2 from invalidateAll. E.g. flags 2 give 2 & 3 = 2, so
        // the views are rewritten, while flags 0 skip every update.
        long itemFlags = dirtyFlags & 3;
        if (itemFlags != 0) {
            // A null post leaves every value null and hasVideo false. The images then load with
            // null sources and the texts are set to null.
            if (post != null) {
                hasVideo = post.getHasVideo();
                title = post.getTitle();
                author = post.getAuthor();
                image = post.getImage();
                favoriteCount = post.getFavoriteCount();
                commentCount = post.getCommentCount();
            } else {
                image = null;
                title = null;
                commentCount = null;
                author = null;
                favoriteCount = null;
            }
            if (author != null) {
                authorName = author.getName();
                avatar = author.getAvatar();
            } else {
                authorName = null;
                avatar = null;
            }
            if (image != null) {
                imageUrl = image.getUrl();
            }
            if (favoriteCount != null) {
                // E.g. a favorite count of 12 becomes the string "12", while a null count stays
                // null rather than becoming the text "null".
                favoriteCountText = favoriteCount.toString();
            } else {
                favoriteCountText = null;
            }
            if (commentCount != null) {
                commentCountText = commentCount.toString();
            } else {
                commentCountText = null;
            }
        } else {
            favoriteCountText = null;
            title = null;
            avatar = null;
            authorName = null;
            commentCountText = null;
        }
        // Values go to views exactly as paired here: the favorite count to titleText, the author
        // name to subtitleText, the comment count to dateText and the title to countText. The
        // author name and title go through loadHtmlWithoutMovement instead of plain setText.
        if (itemFlags != 0) {
            ((ImageViewBindingsComponentImpl) this.mBindingComponent).getImageViewBindings().loadImage(this.imageViewPost, imageUrl);
            ((ImageViewBindingsComponentImpl) this.mBindingComponent).getImageViewBindings().loadImageWithCircleTransform(this.imageViewProfile, avatar);
            // hasVideo keeps its initial false when the post is null, so the video view then
            // receives false.
            ViewExtensionsKt.setVisible(this.imageViewVideo, hasVideo);
            TextViewBindingAdapter.setText(this.titleText, favoriteCountText);
            TextViewExtensionsKt.loadHtmlWithoutMovement(this.subtitleText, authorName);
            TextViewBindingAdapter.setText(this.dateText, commentCountText);
            TextViewExtensionsKt.loadHtmlWithoutMovement(this.countText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending flags with 2, dropping a pending bit 1. Bit 2 alone still makes
            // executeBindings rewrite every view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 4 is handled and other ids return false. A value that is not a Post throws
        // ClassCastException at the cast below.
        if (4 != variableId) {
            return false;
        }
        setItem((Post) variable);
        return true;
    }

    @Override
    public void setItem(@Nullable Post post) {
        // mItem is assigned before the flag is set under the lock, so any pass that sees bit 1
        // also reads the new post.
        this.mItem = post;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property id 4, the same id that setVariable accepts.
        notifyPropertyChanged(4);
        // requestRebind schedules executeBindings rather than running it now, so several setItem
        // calls before the next frame may collapse into one pass.
        super.requestRebind();
    }
}
