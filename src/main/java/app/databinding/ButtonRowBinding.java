/*
 * Abstract binding that exposes four buttons and a title text view as final, non-null fields, so
 * callers can reach them without view lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton first;

  @NonNull
  public final AppCompatButton fourth;

  @NonNull
  public final AppCompatButton second;

  @NonNull
  public final AppCompatButton third;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Subclasses supply views by position in the order first, second, third, fourth, layout, title;
   * swapping two arguments silently swaps which field refers to which button.
   */
  public ButtonRowBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, @NonNull final AppCompatButton first,
      @NonNull final AppCompatButton second, @NonNull final AppCompatButton third,
      @NonNull final AppCompatButton fourth, @NonNull final LinearLayout layout,
      @NonNull final AppCompatTextView title) {
    super(bindingComponent, root, localFieldCount);
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.title = title;
  }
}
