/*
 * Abstract data binding for the post card layout. It holds final references to the card, image and
 * text views and a Post item. Its inflate overloads create the concrete binding from
 * R.layout.post_card_item.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braderel.domain.model.Post;

/**
 * Binding for a post card. item is a mutable field that may be null until assigned; the view
 * fields are fixed at construction.
 */
public abstract class PostCardItemBinding extends ViewDataBinding {

    public final CardView card;

    public final AppCompatImageView imageViewAuthor;

    public final AppCompatImageView imageViewPlay;

    public final AppCompatImageView imageViewPost;

    public final AppCompatTextView textViewFavoriteCount;

    public final AppCompatTextView textViewAuthorName;

    public final AppCompatTextView textViewCommentCount;

    public final AppCompatTextView textViewTitle;

    public Post item;

    public PostCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView card, ConstraintLayout container, AppCompatImageView imageViewAuthor,
            AppCompatImageView imageViewPlay, AppCompatImageView imageViewPost, AppCompatTextView textViewFavoriteCount,
            AppCompatTextView textViewAuthorName, AppCompatTextView textViewCommentCount, AppCompatTextView textViewTitle) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields; this class itself
        // registers none.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.imageViewAuthor = imageViewAuthor;
        this.imageViewPlay = imageViewPlay;
        this.imageViewPost = imageViewPost;
        this.textViewFavoriteCount = textViewFavoriteCount;
        this.textViewAuthorName = textViewAuthorName;
        this.textViewCommentCount = textViewCommentCount;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static PostCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; this is the overload to call, since the
        // four-argument one is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates post_card_item through DataBindingUtil and returns the binding
        // created for it, cast to PostCardItemBinding. With attachToRoot true, the view is added
        // to root, which must then be non-null.
        return inflateInternal(inflater, R.layout.post_card_item, root, attachToRoot, bindingComponent);
    }
}
