/*
 * Holds typed references to the views of a carousel layout (a ViewPager2 pager, an IndicatorView,
 * a title shown as both text and image, a background image, an overlay, a frame container and an
 * action button) and inflates that layout through the data binding library. The three-argument
 * inflate passes the default binding component to the four-argument form. That form inflates
 * through inflateInternal and casts the result to this type.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.braderel.android.view.NestedScrollableHost;
import com.zhpan.indicator.IndicatorView;

public abstract class CarouselBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout carouselRoot;

  @NonNull
  public final View overlayView;

  @NonNull
  public final AppCompatImageView imageViewTitle;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final AppCompatImageView ivTitleBackground;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final ViewPager2 viewPagerVideoRecipes;

  /**
   * Stores each kept view in its final field after the superclass records the binding component,
   * the root view and the number of observed fields.
   */
  public CarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ConstraintLayout carouselRoot, View overlayView,
      AppCompatImageView imageViewTitle, IndicatorView indicator, AppCompatImageView ivTitleBackground,
      FrameLayout frameContainer, NestedScrollableHost parallaxHost,
      AppCompatTextView textViewTitle, ViewPager2 viewPagerVideoRecipes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.carouselRoot = carouselRoot;
    this.overlayView = overlayView;
    this.imageViewTitle = imageViewTitle;
    this.indicator = indicator;
    this.ivTitleBackground = ivTitleBackground;
    this.frameContainer = frameContainer;
    this.textViewTitle = textViewTitle;
    this.viewPagerVideoRecipes = viewPagerVideoRecipes;
  }

  @NonNull
  public static CarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component registered on DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only while the layout id given here is the one bound to this class. As with
    // LayoutInflater.inflate, attachToRoot decides whether the inflated view is added to root.
    return (CarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.carousel_0158, root, attachToRoot,
        bindingComponent);
  }
}
