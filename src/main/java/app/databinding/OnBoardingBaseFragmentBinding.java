/*
 * Holds one onboarding page's image, title and description views as final fields set by an
 * implementation's constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of one onboarding page (on_boarding_base_fragment): the picture, the title and the
 * description.
 */
public abstract class OnBoardingBaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The description comes before the title in this parameter list, so implementations must pass
   * the two views in that order.
   */
  protected OnBoardingBaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }
}
