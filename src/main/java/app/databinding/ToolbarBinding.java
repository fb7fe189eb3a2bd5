/*
 * Abstract data binding for a toolbar layout with a back button, top and bottom layouts and four
 * text views kept as public final fields. The constructor also receives two icons and an action
 * layout that it does not store.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView footerText;

  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, LinearLayout actionLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView actionText,
      AppCompatTextView footerText) {
    // Runs first, as Java requires; every final field must then be assigned exactly once in this
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.footerText = footerText;
  }
}
