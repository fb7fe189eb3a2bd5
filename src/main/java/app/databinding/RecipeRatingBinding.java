/*
 * Gives typed access to the rating panel of recipe_rating: two images, two LinearLayouts, a
 * RatingBar and six text views. A subclass supplies all eleven views through the constructor,
 * which stores each in the field of the same name. Both static inflate overloads end in
 * inflateInternal with R.layout.recipe_rating. The three-argument one fills in the default binding
 * component, while the deprecated one takes the component explicitly.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecipeRatingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView author;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final LinearLayout dates;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView ratingText45;

  @NonNull
  public final AppCompatTextView ratingText5;

  @NonNull
  public final AppCompatTextView starText;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Every view parameter is kept, so each view named here is reachable from callers;
   * _localFieldCount only goes to ViewDataBinding.
   */
  public RecipeRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView author, AppCompatImageView badge, LinearLayout background,
      LinearLayout dates, RatingBar ratingBar, AppCompatTextView ratingText,
      AppCompatTextView ratingText45, AppCompatTextView ratingText5, AppCompatTextView starText,
      AppCompatTextView textView, AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.badge = badge;
    this.background = background;
    this.dates = dates;
    this.ratingBar = ratingBar;
    this.ratingText = ratingText;
    this.ratingText45 = ratingText45;
    this.ratingText5 = ratingText5;
    this.starText = starText;
    this.textView = textView;
    this.timeText = timeText;
  }

  @NonNull
  public static RecipeRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecipeRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent may be null; attachToParent decides whether the inflated root is added to it.
    return ViewDataBinding.<RecipeRatingBinding>inflateInternal(inflater, R.layout.recipe_rating, parent, attachToParent, component);
  }
}
