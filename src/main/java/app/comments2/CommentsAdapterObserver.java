/*
 * Watches the comments adapter and scrolls the fragment's list back to the top when items are
 * inserted at the very start, so newly prepended comments come into view.
 */
package app.comments2;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.ui.menu.commentsmade.CommentsMadeFragment;

import app.databinding.CommentsFragmentBaseBinding;

public final class CommentsAdapterObserver extends RecyclerView.AdapterDataObserver {

    public final CommentsMadeFragment fragment;

    public CommentsAdapterObserver(CommentsMadeFragment commentsMadeFragment) {
        this.fragment = commentsMadeFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        // Inserts further down leave the scroll position alone; for example, inserting 10 items at
        // position 20 does nothing.
        if (positionStart == 0) {
            ((CommentsFragmentBaseBinding) fragment.getBinding()).commentsList.scrollToPosition(0);
        }
    }
}
