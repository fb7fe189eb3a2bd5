/*
 * Holds the views of a card with a follow button, an icon, a title, a subtitle and a counter text;
 * the constructor only stores what a subclass passes in, for callers to fill.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton followButton;

  @NonNull
  public final AppCompatImageView imageView16;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView txtCounter;

  /**
   * The three text views share one type, so a swapped argument would still compile yet put title,
   * subtitle and counter on the wrong views.
   */
  public ButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton followButton, AppCompatImageView imageView16,
      AppCompatTextView subtitleView, AppCompatTextView titleView, AppCompatTextView txtCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.imageView16 = imageView16;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.txtCounter = txtCounter;
  }
}
