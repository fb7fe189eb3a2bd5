/*
 * Abstract data-binding base for a post card layout. It holds the title, the author name, three
 * image views and the user-info container as final fields, plus a post variable that subclasses
 * set.
 */
package app.databinding;

import android.view.View;

import com.braderel.domain.model.Post;

public abstract class PostCardBinding2 extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView imageViewAnnouncement;
    public final androidx.appcompat.widget.AppCompatImageView imageViewPlay;
    public final androidx.appcompat.widget.AppCompatImageView imageViewAuthor;
    public final androidx.appcompat.widget.AppCompatTextView textViewTitle;
    public final androidx.appcompat.widget.AppCompatTextView textViewAuthorName;
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public Post post;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutUserInfo;

    /**
     * Parameter order differs from field order: the constraint layout comes fourth, before the two
     * text views, so subclass calls must pass views in this order.
     */
    public PostCardBinding2(Object bindingComponent, View view, int i, androidx.appcompat.widget.AppCompatImageView imageViewAnnouncement, androidx.appcompat.widget.AppCompatImageView imageViewPlay, androidx.appcompat.widget.AppCompatImageView imageViewAuthor, androidx.constraintlayout.widget.ConstraintLayout layoutUserInfo, androidx.appcompat.widget.AppCompatTextView textViewTitle, androidx.appcompat.widget.AppCompatTextView textViewAuthorName) {
        super(bindingComponent, view, i);
        this.imageViewAnnouncement = imageViewAnnouncement;
        this.imageViewPlay = imageViewPlay;
        this.imageViewAuthor = imageViewAuthor;
        this.layoutUserInfo = layoutUserInfo;
        this.textViewTitle = textViewTitle;
        this.textViewAuthorName = textViewAuthorName;
    }
}
