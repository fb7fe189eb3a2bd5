package app.postlist;

import com.braderel.android.ui.postlist.page.PostListFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface PostListComponent extends PostListFragmentInjector {
    void injectPostListFragment(PostListFragment postListFragment);
}
