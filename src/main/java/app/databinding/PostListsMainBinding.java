/*
 * Exposes the post lists screen's views as final fields so screen code can reach them without id
 * lookups; a subclass finds the views and passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.braderel.android.view.customtablayout.CustomTabLayout;

/**
 * Binding of the post lists screen (post_lists_main_fragment): a back icon, the title, a search
 * button, the tabs and the pager of list pages.
 */
public abstract class PostListsMainBinding extends ViewDataBinding {

   @NonNull
   public final AppCompatImageView backIcon;
   @NonNull
   public final AppCompatTextView titleText;
   @NonNull
   public final AppCompatImageView buttonSearch;
   @NonNull
   public final CustomTabLayout tabLayout;
   @NonNull
   public final ViewPager2 pager;

   /**
    * Arguments are stored in order in the fields of the same name; _localFieldCount goes to
    * ViewDataBinding unchanged.
    */
   public PostListsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
         AppCompatImageView backIcon, AppCompatTextView titleText, AppCompatImageView buttonSearch,
         CustomTabLayout tabLayout, ViewPager2 pager) {
      super(_bindingComponent, _root, _localFieldCount);
      this.backIcon = backIcon;
      this.titleText = titleText;
      this.buttonSearch = buttonSearch;
      this.tabLayout = tabLayout;
      this.pager = pager;
   }
}
