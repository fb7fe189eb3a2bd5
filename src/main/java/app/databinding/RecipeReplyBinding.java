package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.braderel.android.ui.detail.recipe.reply.RecipeReplyViewModel;

/**
 * Base for a reply screen. It holds a message input with a send button, avatar and photo, rating
 * and like and reply counts, and three progress bars.
 */
public abstract class RecipeReplyBinding extends ViewDataBinding {

    public final MaterialButton sendButton;

    public final CardView card;

    public final NestedScrollView scrollView;

    public final AppCompatEditText editTextComment;

    public final FrameLayout avatarContainer;

    public final AppCompatImageView avatar;

    public final ProgressBar progressBar;

    public final ShapeableImageView photo;

    public final ProgressBar uploadProgress;

    public final ConstraintLayout layoutIDidToo;

    public final AppCompatTextView nameText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView bodyText;

    public final ProgressBar ratingProgress;

    public final AppCompatImageView likeIcon;

    public final AppCompatImageView replyIcon;

    public final RatingBar ratingBar;

    public final AppCompatTextView likesText;

    public final AppCompatTextView repliesText;

    public final View divider;

    /**
     * Unlike the view fields, this is not final and may change after construction. It is null
     * until assigned.
     */
    public RecipeReplyViewModel mViewModel;

    /**
     * Parameter order differs from field order. Several parameters share a type (three
     * ProgressBars, five AppCompatTextViews, three AppCompatImageViews). Swapping two of the same
     * type still compiles but puts the wrong view behind a field.
     */
    public RecipeReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton sendButton, CardView card, AppCompatEditText editTextComment,
            FrameLayout avatarContainer, AppCompatImageView avatar, ShapeableImageView photo,
            AppCompatImageView likeIcon, AppCompatImageView replyIcon, ConstraintLayout contentContainer,
            NestedScrollView scrollView, ProgressBar progressBar, ProgressBar uploadProgress,
            ProgressBar ratingProgress, RatingBar ratingBar, AppCompatTextView nameText,
            AppCompatTextView dateText, AppCompatTextView bodyText, AppCompatTextView likesText,
            AppCompatTextView repliesText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = sendButton;
        this.card = card;
        this.editTextComment = editTextComment;
        this.avatarContainer = avatarContainer;
        this.avatar = avatar;
        this.photo = photo;
        this.likeIcon = likeIcon;
        this.replyIcon = replyIcon;
        this.layoutIDidToo = contentContainer;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.uploadProgress = uploadProgress;
        this.ratingProgress = ratingProgress;
        this.ratingBar = ratingBar;
        this.nameText = nameText;
        this.dateText = dateText;
        this.bodyText = bodyText;
        this.likesText = likesText;
        this.repliesText = repliesText;
        this.divider = divider;
    }

}
