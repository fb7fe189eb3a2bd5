/*
 * Holds typed references to the views of a home screen layout, so callers reach them as fields
 * instead of looking them up by id. The class is abstract. A concrete subclass finds the views and
 * passes them all to the constructor in a single call. The constructor first gives the binding
 * component, root view and observable-field count to ViewDataBinding, then stores the views. Each
 * field is final and marked non-null, so it is assigned once at construction and callers read it
 * without null checks.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.braderel.android.view.BaseErrorView;
import com.braderel.android.view.customtablayout.CustomTabLayout;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final BaseErrorView errorView;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar secondaryProgress;

  @NonNull
  public final ProgressBar pageProgress;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton primaryButton, MaterialButton secondaryButton,
      BaseErrorView errorView, FrameLayout leftContainer, FrameLayout rightContainer,
      ImageView logo, ImageView imageView, LinearLayout contentLayout, ProgressBar progressBar,
      ProgressBar secondaryProgress, ProgressBar pageProgress, CustomTabLayout tabLayout,
      TextView titleText, TextView subtitleText, Toolbar toolbar, ViewPager2 viewPager) {
    // The super call has to run before any field is assigned, as Java requires; it records the
    // root view and sets up tracking for _localFieldCount observable fields. The constructor
    // accepts appBar, logo and toolbar but does not store them in any field, so code that needs
    // those views must reach them another way, such as through the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.errorView = errorView;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.secondaryProgress = secondaryProgress;
    this.pageProgress = pageProgress;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }
}
