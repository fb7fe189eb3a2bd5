/*
 * Abstract base that keeps a button and a ViewPager2 as final fields, set once through the
 * protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding base of OnBoardingFragment's layout (fragment_onboarding): the page pager and the
 * next/start button.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order is button then pager, which is the reverse of the slots the implementation
   * finds them in.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.viewPager = viewPager;
  }
}
