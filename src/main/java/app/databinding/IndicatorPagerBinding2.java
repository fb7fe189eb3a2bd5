/*
 * Abstract base holding a ViewPager2 and an IndicatorView as final fields, assigned in the
 * constructor in that order. The inflate pair produces this type from the indicator_pager2 layout.
 * The short form passes DataBindingUtil's default component, and the long form delegates to
 * ViewDataBinding.inflateInternal. Nothing here connects the indicator to the pager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.zhpan.indicator.IndicatorView;

/**
 * Binding base of the recipe detail's media block: the image pager and its circle indicator.
 * IndicatorPagerBinding2Impl is its implementation.
 */
public abstract class IndicatorPagerBinding2 extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPagerRecipeDetail;

  @NonNull
  public final IndicatorView indicatorCircle;

  /**
   * Protected, so only a subclass supplies the two views, pager first and indicator second.
   */
  protected IndicatorPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPagerRecipeDetail,
      IndicatorView indicatorCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPagerRecipeDetail = viewPagerRecipeDetail;
    this.indicatorCircle = indicatorCircle;
  }

  @NonNull
  public static IndicatorPagerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndicatorPagerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library builds, and it is returned typed as this
    // base.
    return ViewDataBinding.<IndicatorPagerBinding2>inflateInternal(inflater, com.braderel.android.R.layout.indicator_pager2, root, attachToRoot, component);
  }
}
