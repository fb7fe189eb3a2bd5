/*
 * Wraps a text item layout, keeping its AppCompatTextView as a final field. It declares an
 * abstract setItem through which a concrete subclass receives the String it displays.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class TextItemBinding3 extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView textView;
  public TextItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView imageView
      , androidx.appcompat.widget.AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
  public abstract void setItem(@Nullable java.lang.String Item);
}
