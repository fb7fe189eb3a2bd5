/*
 * Click handler for the post-list fragment that chooses its behavior from the action code fixed at
 * construction. Action 0 pops the view model's back stack. Any other code asks the view model for
 * a search deeplink and passes it to the fragment.
 */
package app.postlist.adapters;

import android.view.View;

import com.braderel.android.ui.postlist.PostListsMainFragment;

public final class PostListClickListener implements View.OnClickListener {

    public final int action;
    public final PostListsMainFragment fragment;

    public PostListClickListener(PostListsMainFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PostListsMainFragment fragment = this.fragment;
        switch (action) {
            default:
                final int s = PostListsMainFragment.stability;
                String deeplink = fragment.getViewModel().getSearchDeeplink();
                // A null deeplink makes the click do nothing.
                if (deeplink != null) {
                    fragment.handleDeeplink(deeplink);
                }
                break;
            case 0:
                final int i = PostListsMainFragment.stability;
                fragment.getViewModel().popBackStack();
                break;
        }
    }
}
