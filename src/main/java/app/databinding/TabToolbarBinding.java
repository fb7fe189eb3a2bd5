/*
 * Declares typed fields for a toolbar screen with a back icon, a custom tab layout, a title and a
 * view pager. The constructor stores these four views for a subclass, which supplies them and does
 * the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.braderel.android.view.customtablayout.CustomTabLayout;

public abstract class TabToolbarBinding extends ViewDataBinding {

   @NonNull
   public final AppCompatImageView backIcon;
   @NonNull
   public final CustomTabLayout tabLayout;
   @NonNull
   public final AppCompatTextView titleText;
   @NonNull
   public final ViewPager2 pager;

   public TabToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
         AppBarLayout toolbarContainer, AppCompatImageView backIcon, CustomTabLayout tabLayout,
         AppCompatTextView titleText, Toolbar toolbar, ViewPager2 pager) {
      // The local field count sets how many observable slots the base class keeps.
      super(_bindingComponent, _root, _localFieldCount);
      this.backIcon = backIcon;
      this.tabLayout = tabLayout;
      this.titleText = titleText;
      this.pager = pager;
   }

}
