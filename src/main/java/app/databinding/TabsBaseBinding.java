/*
 * Abstract data binding for a layout with an app bar, swipe refresh, custom tab layout, divider,
 * title, toolbar and ViewPager2. The constructor keeps five of the seven views as public final
 * fields; the app bar and toolbar are received as arguments but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.braderel.android.view.customtablayout.CustomTabLayout;

public abstract class TabsBaseBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  public TabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, SwipeRefreshLayout swipeRefresh, CustomTabLayout tabLayout,
      View divider, AppCompatTextView titleText, Toolbar toolbar, ViewPager2 viewPager) {
    // Runs first, as Java requires, before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
