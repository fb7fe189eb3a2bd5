/*
 * Holds the views of a tabbed screen: a close button, a container, a logo image, a
 * CustomTabLayout, a title text and a ViewPager2 pager.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.braderel.android.view.customtablayout.CustomTabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Stores each kept view in its field after the superclass records the binding component, root
   * and count of observed fields. The tab layout and pager are only stored; linking them is left
   * to the user of this binding.
   */
  public MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageButton closeButton, FrameLayout container,
      AppCompatImageView logoImage, CustomTabLayout tabLayout, AppCompatTextView titleText,
      Toolbar toolbar, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.logoImage = logoImage;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.pager = pager;
  }
}
