/*
 * Abstract base that keeps references to the author page's app bar, search input, back and search
 * buttons, chip container, progress bar, searched-text view and recycler. It also declares a view
 * model field that this class never assigns. Subclasses pass every view through the single
 * constructor, including the ones it does not store.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.braderel.android.ui.menu.authors.AuthorsPageViewModel;

public abstract class AuthorsPageBinding extends ViewDataBinding {

  public AuthorsPageViewModel mViewModel;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final LinearLayout chipContainer;

  @NonNull
  public final AppCompatTextView searchedText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchInput;

  // The coordinator layout, clear button and loading bar are not kept as fields.
  public AuthorsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout, AppCompatEditText searchInput,
      AppCompatImageView backButton, AppCompatImageView btnClear, AppCompatImageView btnSearch,
      LinearLayout chipContainer, ProgressBar loadingBar, ProgressBar progressBar,
      RecyclerView recyclerView, AppCompatTextView searchedText) {
    // Same-typed arguments sit side by side (backButton, btnClear, btnSearch; loadingBar, progressBar),
    // so a swap compiles but keeps the wrong view.
    super(_bindingComponent, _root, _localFieldCount
        );
    // Each field is set once, right after the super call, from the parameter of the same name;
    // parameter position decides which view lands in it.
    this.appBar = appBar;
    this.searchInput = searchInput;
    this.backButton = backButton;
    this.btnSearch = btnSearch;
    this.chipContainer = chipContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchedText = searchedText;
  }
}
