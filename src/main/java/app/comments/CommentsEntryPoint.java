package app.comments;

import com.braderel.android.ui.detail.triers.detail.comments.TrierCommentsDialog;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface CommentsEntryPoint {
    void injectTrierCommentsDialog(TrierCommentsDialog trierCommentsDialog);
}
