package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.LikeButton;
import com.braderel.android.view.CustomFollowLayout;

/**
 * Binding for the follow list item layout. Use the inflate methods to create it.
 */
public abstract class FollowItemBinding extends ViewDataBinding {

    @NonNull
    public final LikeButton likeButton;

    @NonNull
    public final CustomFollowLayout followLayout;

    @NonNull
    public final AppCompatImageView coverImage;

    @NonNull
    public final AppCompatImageView thumbImage;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final AppCompatImageView checkIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView countText;

    /**
     * Arguments are positional. coverImage, thumbImage and checkIcon share a type, and so do
     * titleText, subtitleText and countText, so a swap inside either group compiles silently.
     */
    public FollowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             LikeButton likeButton, CustomFollowLayout followLayout,
                             AppCompatImageView coverImage,
                             AppCompatImageView thumbImage, ShapeableImageView avatarImage,
                             AppCompatImageView checkIcon,
                             LinearLayout container, ConstraintLayout rootLayout,
                             ConstraintLayout titleLayout,
                             AppCompatTextView titleText, AppCompatTextView subtitleText,
                             AppCompatTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeButton = likeButton;
        this.followLayout = followLayout;
        this.coverImage = coverImage;
        this.thumbImage = thumbImage;
        this.avatarImage = avatarImage;
        this.checkIcon = checkIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    /**
     * Uses the process-wide default binding component. root may be null, and then nothing is
     * attached and attachRoot has no effect.
     */
    @NonNull
    public static FollowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachRoot) {
        return inflate(inflater, root, attachRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller supply the binding component explicitly instead of using the default.
     */
    @Deprecated
    @NonNull
    public static FollowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachRoot, @Nullable Object component) {
        // The resource id must be the layout this binding type belongs to. Otherwise the result is
        // not a FollowItemBinding and the return fails at runtime.
        return ViewDataBinding.inflateInternal(inflater, 2131558687, root, attachRoot,
                component);
    }
}
