/*
 * Handles pull-to-refresh on the comments screen by locking list scrolling and asking the
 * fragment's view model to reload.
 */
package app.comments2;

import com.braderel.android.ui.menu.commentsmade.CommentsMadeFragment;

import app.databinding.CommentsFragmentBaseBinding;

public final class CommentsRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

    public final CommentsMadeFragment fragment;

    public CommentsRefreshListener(CommentsMadeFragment commentsMadeFragment) {
        this.fragment = commentsMadeFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // reads a static of the fragment class, which initializes it
        int initToken = CommentsMadeFragment.initToken;
        ((CommentsFragmentBaseBinding) fragment.getBinding()).commentsList.setScrollEnabled(false);
        // Scrolling is switched off before the view model is called, so the list cannot move while
        // the refresh begins.
        fragment.getViewModel().onSwipeRefresh();
    }
}
