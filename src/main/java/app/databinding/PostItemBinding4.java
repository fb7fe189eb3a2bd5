/*
 * Abstract binding for a post card that exposes the card, three image views and four text views as
 * public final fields. The constructor forwards the binding component, root and local field count
 * to ViewDataBinding and stores each view argument. Subclasses pick which mapped view goes to
 * which field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PostItemBinding4 extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView imageViewPost;
    @NonNull
    public final AppCompatImageView imageViewAuthor;
    @NonNull
    public final AppCompatImageView imageViewPlay;
    @NonNull
    public final AppCompatTextView textViewTitle;
    @NonNull
    public final AppCompatTextView authorText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView countText;

    /**
     * Arguments are assigned by position, so a subclass must pass views in this exact order.
     * Swapping two image arguments still compiles but binds the wrong views.
     */
    public PostItemBinding4(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ConstraintLayout constraintLayout, AppCompatImageView imageViewPost, AppCompatImageView imageViewAuthor, AppCompatImageView imageViewPlay, AppCompatTextView textViewTitle, AppCompatTextView authorText, AppCompatTextView dateText, AppCompatTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageViewPost = imageViewPost;
        this.imageViewAuthor = imageViewAuthor;
        this.imageViewPlay = imageViewPlay;
        this.textViewTitle = textViewTitle;
        this.authorText = authorText;
        this.dateText = dateText;
        this.countText = countText;
    }


}
