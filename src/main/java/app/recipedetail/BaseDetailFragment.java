/*
 * Abstract fragment base for detail pages that hands its layout resource to BaseFragment and makes
 * subclasses handle comment-count changes and scroll-to-start requests.
 */
package app.recipedetail;

import com.braderel.android.core.BaseFragment;

public abstract class BaseDetailFragment extends BaseFragment {

   public BaseDetailFragment(int layoutResId) {
      super(layoutResId);
   }

   public abstract void onCommentCountChanged(int count);

   public abstract void pageScrollToStart();

}
