/*
 * Holds the carousel layout's header, title, pager and indicator views and inflates that layout
 * through the data binding library. Subclasses such as HeroCarouselBinding map the layout's views
 * into slots and pass them to the constructor, which keeps them in public final fields for use
 * after inflation. The inflate overload without a component uses the default binding component and
 * delegates to the overload that takes one.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.braderel.android.view.NestedScrollableHost;
import com.zhpan.indicator.IndicatorView;

public abstract class CarouselBindingBase extends ViewDataBinding {
   public final ConstraintLayout constraintIndicator;
   public final AppCompatImageView imageViewTitle;
   public final IndicatorView indicator;
   public final AppCompatImageView ivTitleBackground;
   public final FrameLayout layoutHeader;
   public final AppCompatTextView textViewTitle;
   public final ViewPager2 viewPagerAnnouncement;

   /**
    * rootView is the binding root handed to ViewDataBinding, while constraintIndicator is a
    * separate ConstraintLayout field. HeroCarouselBinding fills these from slots 0 and 7.
    */
   public CarouselBindingBase(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout constraintIndicator, AppCompatImageView imageViewTitle, IndicatorView indicator, AppCompatImageView ivTitleBackground, FrameLayout layoutHeader, NestedScrollableHost scrollableHost, AppCompatTextView textViewTitle, ViewPager2 viewPagerAnnouncement) {
      // localFieldCount is the number of observable fields the subclass watches;
      // HeroCarouselBinding passes 0.
      super(bindingComponent, rootView, localFieldCount);
      this.constraintIndicator = constraintIndicator;
      this.imageViewTitle = imageViewTitle;
      this.indicator = indicator;
      this.ivTitleBackground = ivTitleBackground;
      this.layoutHeader = layoutHeader;
      this.textViewTitle = textViewTitle;
      this.viewPagerAnnouncement = viewPagerAnnouncement;
   }

   @NonNull
   public static CarouselBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Uses the default DataBindingComponent, which is null unless one was set through
      // DataBindingUtil.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static CarouselBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
      // With attachToParent true the inflater adds the new view to parent; with false, parent only
      // supplies layout parameters for the root.
      return (CarouselBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.carousel_0105, parent, attachToParent, bindingComponent);
   }
}
