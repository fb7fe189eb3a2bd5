/*
 * Sizes grid cells for the post list from the fragment adapter's current list, giving a Post one
 * span and wider cells two.
 */
package app.postlist;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;

import com.braderel.android.ui.postlist.page.PostListFragment;
import com.braderel.domain.model.Post;

import java.util.List;

/** Posts take one span; any other entry spans two. */
public final class PostListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PostListFragment fragment;

    public PostListSpanSizeLookup(PostListFragment postListFragment) {
        super();
        this.fragment = postListFragment;
    }

    @Override
    public int getSpanSize(int position) {
        Post post = null;
        ListAdapter adapter = this.fragment.adapter;
        // With no adapter or no current list the entry stays null.
        List list = adapter == null ? null : adapter.getCurrentList();
        if (list != null) {
            post = (Post) list.get(position);
        }
        // Example: a Post at position 3 gives 1; a null entry, or a missing adapter or list, gives
        // 2.
        return post != null ? 1 : 2;
    }
}
