/*
 * Pairs the custom author view of an inflated layout with an Author item; the constructor stores
 * only the view and leaves mItem null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.braderel.android.view.CustomViewAuthor;
import com.braderel.domain.model.Author;

public abstract class AuthorBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewAuthor authorView;

  public Author mItem;

  public AuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewAuthor authorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorView = authorView;
  }
}
