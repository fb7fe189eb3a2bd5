/*
 * Declares the views of the follow_item layout as public final fields and creates bindings for
 * that layout through the data binding library. A subclass supplies each view positionally through
 * the constructor. Both inflate overloads end in ViewDataBinding.inflateInternal, which inflates
 * R.layout.follow_item and returns the binding the library builds for it. Callers normally use the
 * three-argument overload, which fills in the library's default component.
 */
package app.databinding;

import com.braderel.android.R;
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

public abstract class FollowItemBinding extends ViewDataBinding {

    @NonNull
    public final LikeButton buttonLike;

    @NonNull
    public final CustomFollowLayout followLayout;

    @NonNull
    public final AppCompatImageView imageViewNotificationSecond;

    @NonNull
    public final AppCompatImageView imageViewReply;

    /**
     * Unlike the other image fields this one is a ShapeableImageView, so the compiler keeps it
     * apart from the AppCompatImageView arguments.
     */
    @NonNull
    public final ShapeableImageView imageViewNotification;

    @NonNull
    public final AppCompatImageView imageViewIsNotReadIndicator;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView textViewNotification;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView textViewReply;

    /**
     * Arguments are positional. imageViewNotificationSecond, imageViewReply and imageViewIsNotReadIndicator share a type, and so do
     * textViewNotification, subtitleText and textViewReply, so a swap inside either group compiles silently.
     */
    public FollowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             LikeButton buttonLike, CustomFollowLayout followLayout,
                             AppCompatImageView imageViewNotificationSecond,
                             AppCompatImageView imageViewReply, ShapeableImageView imageViewNotification,
                             AppCompatImageView imageViewIsNotReadIndicator,
                             LinearLayout container, ConstraintLayout rootLayout,
                             ConstraintLayout titleLayout,
                             AppCompatTextView textViewNotification, AppCompatTextView subtitleText,
                             AppCompatTextView textViewReply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLike = buttonLike;
        this.followLayout = followLayout;
        this.imageViewNotificationSecond = imageViewNotificationSecond;
        this.imageViewReply = imageViewReply;
        this.imageViewNotification = imageViewNotification;
        this.imageViewIsNotReadIndicator = imageViewIsNotReadIndicator;
        this.rootLayout = rootLayout;
        this.textViewNotification = textViewNotification;
        this.subtitleText = subtitleText;
        this.textViewReply = textViewReply;
    }

    @NonNull
    public static FollowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachRoot) {
        // Passes DataBindingUtil.getDefaultComponent(), so the result is the same as calling the
        // four-argument overload with that component.
        return inflate(inflater, root, attachRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FollowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching only when attachRoot is true,
        // and returns the binding built for R.layout.follow_item. The result takes this method's
        // declared return type. The layout always comes from R.layout.follow_item, whatever
        // component is passed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.follow_item, root, attachRoot,
                component);
    }
}
