package app.databinding;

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

/**
 * Holds the carousel views for a concrete binding subclass and offers inflate helpers.
 */
public abstract class CarouselBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout carouselRoot;

  @NonNull
  public final View overlayView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final IndicatorView pageIndicator;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final ViewPager2 carouselPager;

  /**
   * Several parameters share a type, so arguments in the wrong order still compile and silently
   * swap views. The order must match this list.
   */
  public CarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ConstraintLayout carouselRoot, View overlayView,
      AppCompatImageView arrowImage, IndicatorView pageIndicator, AppCompatImageView closeImage,
      FrameLayout frameContainer, NestedScrollableHost parallaxHost,
      AppCompatTextView captionText, ViewPager2 carouselPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.carouselRoot = carouselRoot;
    this.overlayView = overlayView;
    this.arrowImage = arrowImage;
    this.pageIndicator = pageIndicator;
    this.closeImage = closeImage;
    this.frameContainer = frameContainer;
    this.captionText = captionText;
    this.carouselPager = carouselPager;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has been
   * set.
   */
  @NonNull
  public static CarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The number is the layout id given to inflateInternal, and the cast holds only if that
    // layout's binding is a CarouselBinding. Without a non-null root, no layout params are
    // generated for the inflated root.
    return (CarouselBinding) ViewDataBinding.inflateInternal(inflater, 2131558744, root, attachToRoot,
        bindingComponent);
  }
}
