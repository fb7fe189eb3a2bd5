/*
 * Abstract data binding base for a prompt layout that exposes its text view to subclasses, which
 * pass their views in through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchPromptBinding extends ViewDataBinding {

  /**
   * Set once in the constructor; EmptySearchBinding writes its localized title here.
   */
  @NonNull
  public final AppCompatTextView text;

  public SearchPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
