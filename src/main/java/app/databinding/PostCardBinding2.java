package app.databinding;

import android.view.View;

import com.braderel.domain.model.Post;

/**
 * Abstract holder of the card's views; post is the only field that is not final and not set by the
 * constructor.
 */
public abstract class PostCardBinding2 extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView imageView1;
    public final androidx.appcompat.widget.AppCompatImageView imageView2;
    public final androidx.appcompat.widget.AppCompatImageView imageView3;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView descriptionView;
    /**
     * The constructor never sets this, so it stays null until assigned and readers must allow for
     * null.
     */
    public Post post;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public PostCardBinding2(Object bindingComponent, View view, int i, androidx.appcompat.widget.AppCompatImageView imageView1, androidx.appcompat.widget.AppCompatImageView imageView2, androidx.appcompat.widget.AppCompatImageView imageView3, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatTextView descriptionView) {
        super(bindingComponent, view, i);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }
}
