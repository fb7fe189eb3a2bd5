package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.braderel.domain.model.Post;

/**
 * Base binding of the post_card layout. The post image and title are bound from the item
 * variable; the holder sets the counts, the video icon and the more button.
 */
public abstract class PostCardBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageViewVideo;

    @NonNull
    public final AppCompatImageView imageViewItemRecipeMore;

    @NonNull
    public final AppCompatTextView commentCountText;

    @NonNull
    public final AppCompatTextView favoriteCountText;

    public Post mItem;

    public PostCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageViewVideo, AppCompatImageView imageViewItemRecipeMore,
            AppCompatTextView commentCountText, AppCompatTextView favoriteCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewVideo = imageViewVideo;
        this.imageViewItemRecipeMore = imageViewItemRecipeMore;
        this.commentCountText = commentCountText;
        this.favoriteCountText = favoriteCountText;
    }

    @Nullable
    public Post getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable Post item);
}
