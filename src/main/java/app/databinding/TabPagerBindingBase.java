/*
 * Holds a layout's CustomTabLayout, title text and ViewPager2 for concrete bindings, plus a view
 * model field they can read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.braderel.android.view.customtablayout.CustomTabLayout;

import app.authors.AuthorsTabViewModel;

public abstract class TabPagerBindingBase extends ViewDataBinding {

  /**
   * Nothing here assigns it, so it stays null until a subclass or caller sets it.
   */
  public AuthorsTabViewModel mViewModel;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 pager;

  public TabPagerBindingBase(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull AppBarLayout appBarLayout,
      @NonNull CustomTabLayout tabLayout, @NonNull TextView titleText, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 pager) {
    super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.pager = pager;
  }
}
