/*
 * Handles clicks on a comment item. Kinds 0, 1 and 2 all send the comment author's id to the
 * holder's onAuthorClick, and any other kind sends the comment with its post to onCommentClick.
 */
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
        switch (this.kind) {

            case 0:

                    adapterHolder.onAuthorClick.invoke(comment.getAuthor().getId());

                return;

            case 1:

                    adapterHolder.onAuthorClick.invoke(comment.getAuthor().getId());

                return;

            case 2:

                    adapterHolder.onAuthorClick.invoke(comment.getAuthor().getId());

                return;

            default:
                // The callback is read from the holder at click time, not at construction; when it
                // is null, a click of this kind does nothing.
                kotlin.jvm.functions.Function2 onCommentClick = adapterHolder.onCommentClick;
                if (onCommentClick != null) {
                    onCommentClick.invoke(comment, comment.getPost());
                }

        }
    }

}
