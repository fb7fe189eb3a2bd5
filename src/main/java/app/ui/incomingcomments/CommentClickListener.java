package app.ui.incomingcomments;

import android.view.View;

import com.braderel.domain.model.Comment;

/**
 * One listener class serves several click targets. passResult is fixed at construction and picks
 * the action.
 */
public final class CommentClickListener implements View.OnClickListener {

    public final CommentAdapterHolder adapterHolder;

    public final Comment commentListener;

    public final int passResult;

    public CommentClickListener(CommentAdapterHolder listener, Comment comment, int id) {
        this.passResult = id;
        this.adapterHolder = listener;
        this.commentListener = comment;
    }

    @Override
    public final void onClick(View view) {
        // Values 0, 1 and 2 all open the author by id. Any other value opens the comment together
        // with its post.
        switch (this.passResult) {

            case 0:
                CommentAdapterHolder adapterHolder0 = adapterHolder;
                Comment comment0 = commentListener;

                    // Expects onAuthorClick and the comment's author to be non-null.
                    adapterHolder0.onAuthorClick.invoke(comment0.getAuthor().getId());

                return;

            case 1:
                CommentAdapterHolder adapterHolder1 = adapterHolder;
                Comment comment1 = commentListener;

                    adapterHolder1.onAuthorClick.invoke(comment1.getAuthor().getId());

                return;

            case 2:
                CommentAdapterHolder adapterHolder2 = adapterHolder;
                Comment comment2 = commentListener;

                    adapterHolder2.onAuthorClick.invoke(comment2.getAuthor().getId());

                return;

            default:
                CommentAdapterHolder adapterHolder3 = adapterHolder;
                Comment comment3 = commentListener;
                kotlin.jvm.functions.Function2 navigator3 = adapterHolder3.onCommentClick;
                // onCommentClick may be absent. The click is then ignored.
                if (navigator3 != null) {
                    navigator3.invoke(comment3, comment3.getPost());
                }

        }
    }

}
