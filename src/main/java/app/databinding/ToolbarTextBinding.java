/*
 * Holds the views of a text toolbar: a back button, a badge text, a head title and a main title.
 * The constructor stores the passed views in final fields, and callers must keep its argument
 * order because the two titles share one type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final AppCompatTextView headTitle;

  @NonNull
  public final AppCompatTextView mainTitle;

  public ToolbarTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatImageView imageView14, AppCompatTextView headTitle,
      TextView badgeText, AppCompatTextView mainTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.badgeText = badgeText;
    this.headTitle = headTitle;
    this.mainTitle = mainTitle;
  }
}
