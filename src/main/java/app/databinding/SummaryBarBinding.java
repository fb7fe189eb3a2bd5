/*
 * Abstract data binding base for a summary bar that keeps three text views and a view named view2
 * for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBarBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final View view2;

  /**
   * Subclasses must pass the three text views in this order, since they share a type and a swap
   * would still compile.
   */
  public SummaryBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatTextView textFour, @NonNull AppCompatTextView textOne,
      @NonNull AppCompatTextView textThree, @NonNull View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.view2 = view2;
  }
}
