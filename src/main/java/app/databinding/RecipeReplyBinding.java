/*
 * Abstract binding for a layout with a comment input and send button, a card, a scroll view, an
 * avatar, a photo, a rating bar, several progress bars and text views, plus a RecipeReplyViewModel
 * slot. The constructor stores each view in a final field once. viewModel is the only mutable
 * field and starts out null.
 */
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

public abstract class RecipeReplyBinding extends ViewDataBinding {

    public final MaterialButton sendButton;

    public final CardView card;

    public final NestedScrollView scrollView;

    public final AppCompatEditText editTextComment;

    public final FrameLayout avatarContainer;

    public final AppCompatImageView avatar;

    public final ProgressBar pfsc;

    public final ShapeableImageView photo;

    public final ProgressBar uploadProgress;

    /**
     * Filled from the constructor's contentContainer argument; the field name and the parameter
     * name differ.
     */
    public final ConstraintLayout layoutIDidToo;

    public final AppCompatTextView tvCommentHeader;

    public final AppCompatTextView dateText;

    public final AppCompatTextView tvComments;

    public final ProgressBar pfscp;

    public final AppCompatImageView likeIcon;

    public final AppCompatImageView ivBlur;

    public final RatingBar ratingBar;

    public final AppCompatTextView tvMadeIt;

    public final AppCompatTextView tvUserName;

    public final View vDivider;

    /**
     * The constructor does not set it, so it stays null until assigned, and readers must allow for
     * null.
     */
    public RecipeReplyViewModel viewModel;

    /**
     * The parameter order differs from the field order, so views are matched by position. The
     * three ProgressBars pfsc, uploadProgress and pfscp arrive one after another and would swap
     * without any error if a subclass passed them in another order; the same holds for the five
     * AppCompatTextViews.
     */
    public RecipeReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton sendButton, CardView card, AppCompatEditText editTextComment,
            FrameLayout avatarContainer, AppCompatImageView avatar, ShapeableImageView photo,
            AppCompatImageView likeIcon, AppCompatImageView ivBlur, ConstraintLayout contentContainer,
            NestedScrollView scrollView, ProgressBar pfsc, ProgressBar uploadProgress,
            ProgressBar pfscp, RatingBar ratingBar, AppCompatTextView tvCommentHeader,
            AppCompatTextView dateText, AppCompatTextView tvComments, AppCompatTextView tvMadeIt,
            AppCompatTextView tvUserName, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = sendButton;
        this.card = card;
        this.editTextComment = editTextComment;
        this.avatarContainer = avatarContainer;
        this.avatar = avatar;
        this.photo = photo;
        this.likeIcon = likeIcon;
        this.ivBlur = ivBlur;
        this.layoutIDidToo = contentContainer;
        this.scrollView = scrollView;
        this.pfsc = pfsc;
        this.uploadProgress = uploadProgress;
        this.pfscp = pfscp;
        this.ratingBar = ratingBar;
        this.tvCommentHeader = tvCommentHeader;
        this.dateText = dateText;
        this.tvComments = tvComments;
        this.tvMadeIt = tvMadeIt;
        this.tvUserName = tvUserName;
        this.vDivider = vDivider;
    }

}
