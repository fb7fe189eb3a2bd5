/*
 * Member-injection helper that assigns the given ad manager straight to the fragment's public
 * nytAdManager field.
 */
package app.postlist.adapters;

import com.braderel.android.ui.postlist.PostListsMainFragment;
import com.braderel.android.utils.nytadmanager.NytAdManager;

public abstract class NytAdInjector {

	public static void injectNytAdManager(PostListsMainFragment fragment, NytAdManager nytAdManager) {
		fragment.nytAdManager = nytAdManager;
	}

}
