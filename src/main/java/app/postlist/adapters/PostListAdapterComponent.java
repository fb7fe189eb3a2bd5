package app.postlist.adapters;

import com.braderel.android.ui.postlist.PostListsMainFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface PostListAdapterComponent {
    void injectPostListsMainFragment(PostListsMainFragment postListsMainFragment);
}
