/*
 * Tells the recipe detail fragment which ViewPager2 page should count as current while the pager
 * is being scrolled between pages.
 */
package app.recipedetail;

import com.braderel.android.ui.detail.RecipeDetailFragment;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

public final class DetailPageChangeListener extends OnPageChangeCallback {

   public final RecipeDetailFragment fragment;

   public DetailPageChangeListener(RecipeDetailFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public void onPageScrolled(int position, float positionOffset,
                              int positionOffsetPixels) {
      super.onPageScrolled(position, positionOffset, positionOffsetPixels);
      // An offset of exactly zero means the page at position is fully shown, so nothing is
      // reported.
      if (positionOffset == 0f) {
         return;
      }
      // The page covering more than half of the screen becomes the current one
      if (positionOffset > 0.5f) {
         // For example, position 2 with offset 0.7 reports page 3. Offset 0.3, or exactly 0.5,
         // reports page 2.
         fragment.updateCurrentPage(position + 1);
      } else {
         fragment.updateCurrentPage(position);
      }
   }
}
