/*
 * Holds typed references to the post_item_2 views that the layout marks by id, plus the Post set
 * through the item variable; subclasses supply the views and implement setItem, and the inflate
 * methods create the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braderel.domain.model.Post;

/**
 * Base binding of the post_item_2 layout. The post image, title and author name are bound from the
 * item variable; the holders set the counts and the play icon.
 */
public abstract class PostItemBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageViewPlay;

    @NonNull
    public final AppCompatTextView textViewTitle;

    @NonNull
    public final AppCompatTextView textViewAuthorName;

    @NonNull
    public final AppCompatTextView textViewCommentCount;

    @NonNull
    public final AppCompatTextView textViewFavoriteCount;

    /**
     * Null until an item is set; getItem returns it unchanged.
     */
    public Post mItem;

    /**
     * Only the views passed here are exposed; the post image view stays private to the subclass.
     */
    public PostItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageViewPlay, AppCompatTextView textViewTitle,
            AppCompatTextView textViewAuthorName, AppCompatTextView textViewCommentCount,
            AppCompatTextView textViewFavoriteCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewPlay = imageViewPlay;
        this.textViewTitle = textViewTitle;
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
    public static PostItemBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostItemBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates post_item_2, adding the view to root only when attachToRoot is true; the
        // binding created for that layout must extend this class.
        return ViewDataBinding.<PostItemBindingBase>inflateInternal(inflater, com.braderel.android.R.layout.post_item_2, root, attachToRoot, component);
    }
}
