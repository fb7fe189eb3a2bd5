/*
 * Holds fixed references to four text views and two plain views for a binding layout, all set once
 * in the constructor. Subclasses supply the views; this base adds only the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBindingBase extends ViewDataBinding {

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView footerShare;

  public final View dialogDraftOptionDeleteDivider;

  public final View dialogDraftOptionDeleteRose;

  public FourTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView dialogDraftOptionDeleteImage, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView valueText,
      AppCompatTextView footerShare, View dialogDraftOptionDeleteDivider,
      View dialogDraftOptionDeleteRose) {
    // The fields are final with no setters, so every view must be supplied here and cannot be
    // replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerShare = footerShare;
    this.dialogDraftOptionDeleteDivider = dialogDraftOptionDeleteDivider;
    this.dialogDraftOptionDeleteRose = dialogDraftOptionDeleteRose;
  }
}
