/*
 * Holds a bar's overlay, a divider, a text input and three action texts as public final fields,
 * each set once by the positional constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class SearchBarBinding3 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View overlayView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatTextView actionOneText;

  @NonNull
  public final AppCompatTextView actionTwoText;

  @NonNull
  public final AppCompatTextView actionThreeText;

  /**
   * Positions decide the fields, not names. menu fills dividerView, searchInput fills emailInput,
   * and the image argument is not stored.
   */
  public SearchBarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View menu, View overlayView, AppCompatEditText searchInput,
      AppCompatImageView appCompatImageView, AppCompatTextView actionOneText,
      AppCompatTextView actionTwoText, AppCompatTextView actionThreeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayView = overlayView;
    this.dividerView = menu;
    this.emailInput = searchInput;
    this.actionOneText = actionOneText;
    this.actionTwoText = actionTwoText;
    this.actionThreeText = actionThreeText;
  }
}
