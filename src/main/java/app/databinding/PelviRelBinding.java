package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of one page of the Books tab: the grid of recipe books and the button that creates one.
 */
public abstract class PelviRelBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerViewBooks;

  @NonNull
  public final View createBookButton;

  public PelviRelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewBooks, View createBookButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewBooks = recyclerViewBooks;
    this.createBookButton = createBookButton;
  }
}
