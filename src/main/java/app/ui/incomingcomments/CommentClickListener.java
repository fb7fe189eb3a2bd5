package app.ui.incomingcomments;

import android.view.View;

import com.braderel.domain.model.Comment;

/**
 * One listener class serves several click targets. kind is fixed at construction and picks
 * the action.
 */
public final class CommentClickListener implements View.OnClickListener {

    public final CommentAdapterHolder adapterHolder;

    public final Comment comment;

    public final int kind;

    public CommentClickListener(CommentAdapterHolder adapterHolder, Comment comment, int kind) {
        this.kind = kind;
        this.adapterHolder = adapterHolder;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        // Values 0, 1 and 2 all open the author by id. Any other value opens the comment together
        // with its post.
        switch (this.kind) {

            case 0:
                CommentAdapterHolder adapterHolder0 = adapterHolder;
                Comment comment0 = comment;

                    // Expects onAuthorClick and the comment's author to be non-null.
                    adapterHolder0.onAuthorClick.invoke(comment0.getAuthor().getId());

                return;

            case 1:
                CommentAdapterHolder adapterHolder1 = adapterHolder;
                Comment comment1 = comment;

                    adapterHolder1.onAuthorClick.invoke(comment1.getAuthor().getId());

                return;

            case 2:
                CommentAdapterHolder adapterHolder2 = adapterHolder;
                Comment comment2 = comment;

                    adapterHolder2.onAuthorClick.invoke(comment2.getAuthor().getId());

                return;

            default:
                CommentAdapterHolder adapterHolder3 = adapterHolder;
                Comment comment3 = comment;
                kotlin.jvm.functions.Function2 navigator3 = adapterHolder3.onCommentClick;
                // onCommentClick may be absent. The click is then ignored.
                if (navigator3 != null) {
                    navigator3.invoke(comment3, comment3.getPost());
                }

        }
    }

}
