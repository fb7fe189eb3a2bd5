/*
 * Abstract data binding that exposes one image view and one text view as final fields, stores them
 * as passed, and forwards _localFieldCount to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewUserAbout;

  @NonNull
  public final AppCompatTextView textViewUserAbout;

  public SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewUserAbout, AppCompatTextView textViewUserAbout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewUserAbout = imageViewUserAbout;
    this.textViewUserAbout = textViewUserAbout;
  }
}
