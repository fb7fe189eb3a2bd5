/*
 * Keeps final references to the views of a carousel section: an action button, a check box, a
 * snapping horizontal scroll view, a search input, a container, title and subtitle texts, and a
 * divider. The constructor hands the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each view exactly as given, with no lookup or checks.
 */
package app.databinding;

import android.view.View;

public abstract class CarouselBinding2 extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final com.yarolegovich.discretescrollview.DiscreteScrollView carousel;
    public final androidx.appcompat.widget.AppCompatEditText searchInput;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    /**
     * Typed as the base View class, so only generic View methods are reachable through this field.
     */
    public final android.view.View divider;
  public CarouselBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatButton actionButton
      , androidx.appcompat.widget.AppCompatCheckBox checkBox
      , com.yarolegovich.discretescrollview.DiscreteScrollView carousel
      , androidx.appcompat.widget.AppCompatEditText searchInput
      , android.widget.LinearLayout container
      , android.widget.TextView titleText
      , android.widget.TextView subtitleText, android.view.View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.checkBox = checkBox;
    this.carousel = carousel;
    this.searchInput = searchInput;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }
}
