/*
 * Holds seven views of a home screen as public final fields, each set once by the constructor from
 * positional arguments. The data binding base receives the component, the root view and the local
 * field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class HomeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatImageView menuButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters are matched by position, not by name. The argument called appBarLayout becomes
   * contentFrame, and appCompatTextView becomes titleText, so callers must pass the frame third
   * and the text view last.
   */
  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatEditText searchInput, FrameLayout appBarLayout,
      AppCompatImageView menuButton, ImageView emptyImage, RecyclerView recyclerView,
      AppCompatTextView appCompatTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.searchInput = searchInput;
    this.contentFrame = appBarLayout;
    this.menuButton = menuButton;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.titleText = appCompatTextView;
  }
}
