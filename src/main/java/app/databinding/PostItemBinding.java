/*
 * Holds typed references to the post_item views and the Post last set on the binding. A concrete
 * subclass finds the views, passes them to the constructor and implements setItem; the inflate
 * methods create the layout and return that subclass typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.braderel.domain.model.Post;

/**
 * Base binding of the post_item layout. The holders set the views themselves; the item variable
 * only records the post shown.
 */
public abstract class PostItemBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView imageViewPost;

    @NonNull
    public final AppCompatImageView imageViewVideo;

    @NonNull
    public final AppCompatTextView textViewPostTitle;

    @NonNull
    public final ConstraintLayout layoutUserInfo;

    @NonNull
    public final AppCompatImageView imageViewProfile;

    @NonNull
    public final AppCompatTextView textViewAuthorName;

    @NonNull
    public final AppCompatTextView textViewCommentCount;

    @NonNull
    public final AppCompatTextView textViewFavoriteCount;

    /**
     * Public and without a null annotation, though getItem reports it as nullable; it stays null
     * until an item is set.
     */
    public Post mItem;

    /**
     * Arguments are stored in order in the fields of the same name; _localFieldCount is forwarded
     * to ViewDataBinding unchanged.
     */
    public PostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView imageViewPost, AppCompatImageView imageViewVideo,
            AppCompatTextView textViewPostTitle, ConstraintLayout layoutUserInfo,
            AppCompatImageView imageViewProfile, AppCompatTextView textViewAuthorName,
            AppCompatTextView textViewCommentCount, AppCompatTextView textViewFavoriteCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewPost = imageViewPost;
        this.imageViewVideo = imageViewVideo;
        this.textViewPostTitle = textViewPostTitle;
        this.layoutUserInfo = layoutUserInfo;
        this.imageViewProfile = imageViewProfile;
        this.textViewAuthorName = textViewAuthorName;
        this.textViewCommentCount = textViewCommentCount;
        this.textViewFavoriteCount = textViewFavoriteCount;
    }

    @Nullable
    public Post getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable Post item);

    @NonNull
    public static PostItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null if none was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates post_item, adding the view to root only when attachToRoot is true; the binding
        // created for that layout must be a PostItemBinding.
        return ViewDataBinding.<PostItemBinding>inflateInternal(inflater, com.braderel.android.R.layout.post_item, root, attachToRoot, component);
    }
}
