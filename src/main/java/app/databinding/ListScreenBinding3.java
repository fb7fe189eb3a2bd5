/*
 * Holds the views of the suggestion screen as final fields, each set once by the constructor that
 * an implementation calls. Nothing here binds data; it only exposes the resolved views, such as
 * the two lists and the progress bar, to the screen code that drives them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout_suggest_recipe: the suggestion list, the "all content" footer and the
 * suggested users of the search screen.
 */
public abstract class ListScreenBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText editText;

  /**
   * Declared fourth but passed eighth to the constructor, after progressBar; callers must follow
   * the parameter order, not the field order.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final LinearLayoutCompat linearLayoutRecommendationAndUsers;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewSearchUsers;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatTextView textViewAllContent;

  /**
   * Typed as plain View, so any view class in that slot fits.
   */
  @NonNull
  public final View divider;

  /**
   * Arguments must arrive in exactly this order; parameters of the same type, such as the two
   * RecyclerViews, could be swapped without a compile error.
   */
  public ListScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, ConstraintLayout container, AppCompatEditText editText,
      ImageView imageView, AppCompatImageView imageViewIcon,
      LinearLayoutCompat linearLayoutRecommendationAndUsers, ProgressBar progressBar,
      RecyclerView firstList, RecyclerView recyclerViewSearchUsers, TextView subtitleText,
      AppCompatTextView textViewAllContent, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.editText = editText;
    this.imageView = imageView;
    this.imageViewIcon = imageViewIcon;
    this.linearLayoutRecommendationAndUsers = linearLayoutRecommendationAndUsers;
    this.progressBar = progressBar;
    this.firstList = firstList;
    this.recyclerViewSearchUsers = recyclerViewSearchUsers;
    this.subtitleText = subtitleText;
    this.textViewAllContent = textViewAllContent;
    this.divider = divider;
  }
}
