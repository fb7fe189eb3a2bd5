/*
 * Exposes the intro pager's button, dots indicator and ViewPager2 to callers. The constructor also
 * receives a guideline and an image but keeps neither, so only these three views are reachable
 * through this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public abstract class IntroPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  public IntroPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, SpringDotsIndicator dotsIndicator, Guideline centerGuide,
      AppCompatImageView image, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
  }
}
