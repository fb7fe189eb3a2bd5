/*
 * Gathers the views of a list screen for the code that drives it: two buttons, three text inputs,
 * a content container, a header image, a loading bar, a RecyclerView for items, eleven text views
 * and two dividers. The class is abstract and defines only its constructor, so instances come from
 * a subclass. The superclass receives the binding component, root view and number of observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBinding2 extends ViewDataBinding {

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final AppCompatEditText firstInput;

  @NonNull
  public final AppCompatEditText secondInput;

  @NonNull
  public final AppCompatEditText thirdInput;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final AppCompatImageView headerImage;

  /**
   * Only holds the progress bar; showing or hiding it is left to the code that uses the binding.
   */
  @NonNull
  public final ProgressBar loadingBar;

  /**
   * The RecyclerView is only held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * Arguments of one type are matched only by position: the three AppCompatEditText inputs, the
   * nine AppCompatTextView texts and the two divider views. Passing two of them in swapped order
   * would still compile but put the wrong views in the fields.
   */
  public ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatButton primaryButton, AppCompatButton secondaryButton,
      AppCompatEditText firstInput, AppCompatEditText secondInput, AppCompatEditText thirdInput,
      FrameLayout contentContainer, AppCompatImageView headerImage, ProgressBar loadingBar,
      RecyclerView itemList, NestedScrollView rootScroll, NestedScrollView scrollContainer,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView descriptionText, AppCompatTextView hintText, AppCompatTextView footerText,
      AppCompatTextView statusText, AppCompatTextView labelText, AppCompatTextView actionText,
      TextView errorText, AppCompatTextView captionText, Toolbar toolbar, View dividerTop,
      View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.contentContainer = contentContainer;
    this.headerImage = headerImage;
    this.loadingBar = loadingBar;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.statusText = statusText;
    this.labelText = labelText;
    this.actionText = actionText;
    this.errorText = errorText;
    this.captionText = captionText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }
}
