/*
 * Holds typed references to a detail layout's back button, checkbox, poster image and five text
 * views for name, rating, cooking time, serving and information. The constructor also receives a
 * constraint layout and a toolbar but keeps neither.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RecipeDetailBinding9 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView cookingTime;

  @NonNull
  public final TextView information;

  @NonNull
  public final AppCompatImageView posterImage;

  @NonNull
  public final AppCompatTextView ratingScore;

  @NonNull
  public final AppCompatTextView recipeName;

  @NonNull
  public final AppCompatTextView serving;

  /**
   * Four AppCompatTextView parameters sit in a row and are matched to fields by name only, so
   * reordering them in a caller would silently swap the texts; topBar and topBar2 are not stored.
   */
  public RecipeDetailBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton backButton, AppCompatCheckBox checkBox, AppCompatImageView posterImage,
      ConstraintLayout topBar, AppCompatTextView recipeName, AppCompatTextView ratingScore,
      AppCompatTextView cookingTime, AppCompatTextView serving, TextView information,
      Toolbar topBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.checkBox = checkBox;
    this.posterImage = posterImage;
    this.recipeName = recipeName;
    this.ratingScore = ratingScore;
    this.cookingTime = cookingTime;
    this.serving = serving;
    this.information = information;
  }
}
